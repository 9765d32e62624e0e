/*
 * Captures the generic type List<? extends Conteudo> at runtime, giving Gson a typed Conteudo list
 * to parse into.
 */
package br.com.telledor.android.liturgiadiaria;

import br.com.telledor.android.liturgiadiaria.leituras.Conteudo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SyncAdapter$processarChavesDeHomilias$requestConteudoKeys$2$lista$1 extends TypeToken<List<? extends Conteudo>> {
}
