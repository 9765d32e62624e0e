/*
 * First phase of a sync: parses the key list that a GET endpoint returns and passes it to the
 * matching SyncAdapter diff. Index 0 reads a string array for readings, while 1, 2 and any other
 * value read int arrays for news, Angelus and homilies, in the order onPerformSync creates them.
 */
package app.listeners;

import android.content.SyncResult;

import com.android.volley.Response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingsResponseListener implements Response.Listener<String> {

    public final SyncAdapter adapter;
    public final SyncResult syncResult;
    public final int index;

    public ReadingsResponseListener(SyncAdapter adapter, SyncResult syncResult, int index) {
        this.index = index;
        this.adapter = adapter;
        this.syncResult = syncResult;
    }

    @Override
    public final void onResponse(String str) {
        switch (index) {
            case 0:
                // Plain Gson is used here, unlike the configured mapper of the second phase.
                String[] remoteHashes = new Gson().fromJson(str, TypeToken.get(String[].class));
                // A body that parses to null, such as an empty one, throws here instead of
                // reaching the diff.
                Intrinsics.checkNotNull(remoteHashes);
                adapter.syncReadings(remoteHashes, syncResult);
                break;
            case 1:
                int[] remoteNews = new Gson().fromJson(str, TypeToken.get(int[].class));
                Intrinsics.checkNotNull(remoteNews);
                adapter.syncNews(remoteNews, syncResult);
                break;
            case 2:
                int[] remoteAngelus = new Gson().fromJson(str, TypeToken.get(int[].class));
                Intrinsics.checkNotNull(remoteAngelus);
                adapter.syncAngelus(remoteAngelus, syncResult);
                break;
            default:
                int[] remoteHomilies = new Gson().fromJson(str, TypeToken.get(int[].class));
                Intrinsics.checkNotNull(remoteHomilies);
                adapter.syncHomilies(remoteHomilies, syncResult);
                break;
        }
    }
}
