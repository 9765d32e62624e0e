/*
 * Second phase of a sync: receives the JSON body answering a keys POST, stores each returned item,
 * and goes back into the matching SyncAdapter diff. The index picks the content type: 0 is
 * Angelus, 1 is homilies, 2 is news, and any other value is readings. For each type the body is
 * parsed into a list, and every item becomes an entity handed to a write task through
 * DatabaseUtil.perform. The type's content URI is then notified once, and the same remote key
 * array is passed back so the diff can find what is still missing.
 */
package app.listeners;

import json.JsonMapper;

import data.room.AngelusDao;
import data.room.AngelusEntity;
import data.room.ReadingsByLanguageQuery;
import data.room.HomilyDao;
import data.room.HomilyEntity;
import data.HomilyWriteTask;
import data.room.NewsDao;
import data.room.NewsEntity;
import data.NewsWriteTask;
import data.room.ReadingDao;
import data.room.ReadingEntity;
import data.ReadingWriteTask;

import db.DatabaseUtil;

import android.content.SyncResult;

import com.android.volley.Response;

import br.com.telledor.android.liturgiadiaria.SyncAdapter$processarChavesDeAngelus$requestConteudoKeys$2$lista$1;
import br.com.telledor.android.liturgiadiaria.SyncAdapter$processarChavesDeHomilias$requestConteudoKeys$2$lista$1;
import br.com.telledor.android.liturgiadiaria.SyncAdapter$processarChavesDeLeituras$requestReadingsKeys$2$leituras$1;
import br.com.telledor.android.liturgiadiaria.SyncAdapter$processarChavesDeNoticias$requestConteudoKeys$2$lista$1;
import br.com.telledor.android.liturgiadiaria.leituras.Conteudo;
import br.com.telledor.android.liturgiadiaria.leituras.LeituraSync;

import com.google.gson.reflect.TypeToken;

import dorlatro.contract.AngelusContract;
import dorlatro.contract.HomilyContract;
import dorlatro.contract.NewsContract;
import dorlatro.contract.ReadingsContract;

import java.util.List;

public final class ContentResponseListener implements Response.Listener<String> {

    /**
     * Shared with the adapter that queued the request; its database, content resolver and sync
     * methods are used after parsing.
     */
    public final SyncAdapter adapter;
    /**
     * The same SyncResult the first phase started with, so insert counts add to its totals.
     */
    public final SyncResult syncResult;
    /**
     * Remote key array from the first phase: an int[] for indices 0 to 2 and a String[] of id-hash
     * keys otherwise; any other type fails on the cast.
     */
    public final Object payload;
    public final int index;

    public ContentResponseListener(SyncAdapter adapter, SyncResult syncResult, Object payload, int index) {
        this.index = index;
        this.adapter = adapter;
        this.syncResult = syncResult;
        this.payload = payload;
    }

    @Override
    public final void onResponse(String str) {
        SyncAdapter adapter = this.adapter;
        SyncResult syncResult = this.syncResult;
        switch (index) {
            case 0:
                int[] iArr = (int[]) payload;
                JsonMapper jsonMapper = new JsonMapper();
                jsonMapper.configure();
                // The anonymous TypeToken subclass carries the generic List<Conteudo> type, which
                // a plain class literal cannot express.
                List<Conteudo> lista = (List) jsonMapper.getGson().fromJson(str, TypeToken.get(new SyncAdapter$processarChavesDeAngelus$requestConteudoKeys$2$lista$1().getType()));
                for (Conteudo dados : lista) {
                    AngelusEntity angelusEntity = new AngelusEntity(dados.getId(), dados.getLanguage(), dados.getDate(), dados.getTitle(), dados.getContent());
                    AngelusDao angelusDao = adapter.database.angelusDao();
                    // Each item goes through its own perform call with mode 0, while syncAngelus
                    // hands local-only rows to the same task class with mode 1.
                    DatabaseUtil.perform(angelusDao.roomDatabase, false, true, new ReadingsByLanguageQuery(angelusDao, angelusEntity, 0));
                    // Counts every parsed item, one per loop pass, whatever the task does with it.
                    syncResult.stats.numInserts += 1L;
                }
                // Notified once after the whole list is written, so observers reload a complete
                // batch.
                adapter.contentResolver.notifyChange(AngelusContract.CONTENT_URI, null);
                // Runs the diff again with the unchanged key array: items just stored now match
                // and drop out, so a further keys request goes out only for keys the body did not
                // return.
                adapter.syncAngelus(iArr, syncResult);
                break;
            case 1:
                int[] iArr2 = (int[]) payload;
                JsonMapper jsonMapper2 = new JsonMapper();
                jsonMapper2.configure();
                List<Conteudo> lista2 = (List) jsonMapper2.getGson().fromJson(str, TypeToken.get(new SyncAdapter$processarChavesDeHomilias$requestConteudoKeys$2$lista$1().getType()));
                for (Conteudo dados2 : lista2) {
                    HomilyEntity homilyEntity = new HomilyEntity(dados2.getId(), dados2.getLanguage(), dados2.getDate(), dados2.getTitle(), dados2.getContent());
                    HomilyDao homilyDao = adapter.database.homilyDao();
                    DatabaseUtil.perform(homilyDao.roomDatabase, false, true, new HomilyWriteTask(homilyDao, homilyEntity, 0));
                    syncResult.stats.numInserts += 1L;
                }
                adapter.contentResolver.notifyChange(HomilyContract.CONTENT_URI, null);
                adapter.syncHomilies(iArr2, syncResult);
                break;
            case 2:
                int[] iArr3 = (int[]) payload;
                JsonMapper jsonMapper3 = new JsonMapper();
                jsonMapper3.configure();
                List<Conteudo> lista3 = (List) jsonMapper3.getGson().fromJson(str, TypeToken.get(new SyncAdapter$processarChavesDeNoticias$requestConteudoKeys$2$lista$1().getType()));
                for (Conteudo dados3 : lista3) {
                    NewsEntity newsEntity = new NewsEntity(dados3.getId(), dados3.getLanguage(), dados3.getDate(), dados3.getTitle(), dados3.getContent());
                    NewsDao newsDao = adapter.database.newsDao();
                    // News is written with mode 1 here, while syncNews hands local-only rows to
                    // NewsWriteTask with mode 0.
                    DatabaseUtil.perform(newsDao.roomDatabase, false, true, new NewsWriteTask(newsDao, newsEntity, 1));
                    syncResult.stats.numInserts += 1L;
                }
                adapter.contentResolver.notifyChange(NewsContract.CONTENT_URI, null);
                adapter.syncNews(iArr3, syncResult);
                break;
            default:
                // Readings branch, reached with index 3 from syncReadings; the payload is the
                // String[] of id-hash keys.
                String[] strArr = (String[]) payload;
                JsonMapper jsonMapper4 = new JsonMapper();
                jsonMapper4.configure();
                List<LeituraSync> lista4 = (List) jsonMapper4.getGson().fromJson(str, TypeToken.get(new SyncAdapter$processarChavesDeLeituras$requestReadingsKeys$2$leituras$1().getType()));
                for (LeituraSync leituraSync : lista4) {
                    // Keeping the hash lets the next syncReadings pass rebuild the id-hash key and
                    // match the stored row.
                    ReadingEntity readingEntity = new ReadingEntity(leituraSync.getId(), leituraSync.getLanguage(), leituraSync.getDate(), leituraSync.getJson(), leituraSync.getHash());
                    ReadingDao readingDao = adapter.database.readingDao();
                    DatabaseUtil.perform(readingDao.roomDatabase, false, true, new ReadingWriteTask(readingDao, readingEntity, 1));
                    syncResult.stats.numInserts += 1L;
                }
                adapter.contentResolver.notifyChange(ReadingsContract.CONTENT_URI, null);
                // Passes the original string keys back, not the id-only list that was posted.
                adapter.syncReadings(strArr, syncResult);
                break;
        }
    }
}
