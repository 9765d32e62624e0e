/*
 * Gson type token capturing List<? extends Conteudo>, so parsing can produce a typed Conteudo
 * list.
 */
package br.com.telledor.android.liturgiadiaria;

import br.com.telledor.android.liturgiadiaria.leituras.Conteudo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SyncAdapter$processarChavesDeAngelus$requestConteudoKeys$2$lista$1 extends TypeToken<List<? extends Conteudo>> {
}
