/*
 * Six constants, Comum through Pascoa; getEntries gives a Kotlin EnumEntries list made once from
 * values(). Dia stores TempoLiturgico as a String, not as this type.
 */
package br.com.telledor.android.liturgiadiaria.leituras;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TempoLiturgico {
    Comum,
    Advento,
    Natal,
    Quaresma,
    Triduo_Pascal,
    Pascoa;

    private static final EnumEntries<TempoLiturgico> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TempoLiturgico> getEntries() {
        return $ENTRIES;
    }
}
