/*
 * Six constants, Verde through Preto; getEntries returns a Kotlin EnumEntries list built once from
 * values(), in declaration order.
 */
package br.com.telledor.android.liturgiadiaria.leituras;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CorLiturgica {
    Verde,
    Vermelho,
    Roxo,
    Rosa,
    Branco,
    Preto;

    private static final EnumEntries<CorLiturgica> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CorLiturgica> getEntries() {
        return $ENTRIES;
    }
}
