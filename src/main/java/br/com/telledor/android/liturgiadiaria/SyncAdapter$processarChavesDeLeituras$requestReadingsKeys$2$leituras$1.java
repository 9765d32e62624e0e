/*
 * Gson type token that keeps List<? extends LeituraSync> at runtime, so parsed JSON arrives as
 * typed LeituraSync elements.
 */
package br.com.telledor.android.liturgiadiaria;

import br.com.telledor.android.liturgiadiaria.leituras.LeituraSync;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SyncAdapter$processarChavesDeLeituras$requestReadingsKeys$2$leituras$1 extends TypeToken<List<? extends LeituraSync>> {
}
