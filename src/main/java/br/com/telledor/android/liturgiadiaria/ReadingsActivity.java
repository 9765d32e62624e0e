/*
 * Shows the day's Mass readings from the local database. The constructor takes the database from
 * the application object. onCreate inflates and binds the layout, then asks findReadingJson for
 * today's JSON in the device language, which falls back to English. The JSON is parsed into a Dia,
 * and its first Missa fills the title and text views. A missing reading or a day with no masses
 * ends in a long toast and leaves every view empty.
 */
package br.com.telledor.android.liturgiadiaria;

import json.JsonMapper;

import databinding.ReadingsBinding;

import androidx.viewbinding.ViewBindings;

import db.DatabaseUtil;

import data.room.ReadingDao;
import data.room.ReadingEntity;
import data.room.ReadingsByLanguageQuery;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import br.com.telledor.android.liturgiadiaria.leituras.Citacao;
import br.com.telledor.android.liturgiadiaria.leituras.Dia;
import br.com.telledor.android.liturgiadiaria.leituras.Leitura;
import br.com.telledor.android.liturgiadiaria.leituras.Missa;
import br.com.telledor.android.liturgiadiaria.leituras.Salmo;
import br.com.telledor.android.liturgiadiaria.room.DailyReadingsDB;

import com.google.gson.reflect.TypeToken;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The only override besides the constructor is onCreate, so all lookup, parsing and display happen
 * once per creation. An activity that Android recreates queries the database and parses the JSON
 * again.
 */
public final class ReadingsActivity extends FragmentActivity {
    /**
     * Built in onCreate from the inflated layout and null until then. It is public and mutable, so
     * every read in onCreate loads it again and throws UninitializedPropertyAccessException naming
     * "binding" if it is null.
     */
    public ReadingsBinding binding;
    /**
     * The mass being displayed. It starts as an empty Missa and is replaced only after the parsed
     * day proves to hold at least one mass. On either toast path it keeps whatever value it had
     * before.
     */
    public Missa missa = new Missa();
    /**
     * Final and assigned once in the constructor, so every query this activity makes goes to the
     * application's database instance.
     */
    public final DailyReadingsDB db;

    /**
     * Fails at construction time rather than later. A null LiturgiaDiariaApp.instance fails
     * checkNotNull. An instance whose db is still null throws UninitializedPropertyAccessException
     * naming "db". The application's db must therefore already be set when this activity is
     * instantiated.
     */
    public ReadingsActivity() {
        LiturgiaDiariaApp app = LiturgiaDiariaApp.instance;
        Intrinsics.checkNotNull(app);
        DailyReadingsDB dailyReadingsDB = app.db;
        if (dailyReadingsDB != null) {
            this.db = dailyReadingsDB;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            // The preceding call always throws, so this throw is never reached. Because the branch
            // ends abruptly, the final field counts as definitely assigned on the one path that
            // completes normally.
            throw null;
        }
    }

    // Returns today's readings JSON for the language, falling back to English.
    public final String findReadingJson(String str) {
        // Calendar field indices 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and
        // MILLISECOND, so the date becomes local midnight. For example, 14:37:05.120 becomes
        // 00:00:00.000 of the same day in the default time zone. The query therefore receives a
        // date-only value rather than the current moment.
        Calendar instance = Calendar.getInstance();
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        ReadingDao dao = this.db.readingDao();
        Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        // The query object carries the language code, the DAO and the midnight date.
        // DatabaseUtil.perform runs it against the DAO's database. The result is used
        // synchronously and cast to a raw List whose elements are read as ReadingEntity.
        List list = (List) DatabaseUtil.perform(dao.database, true, false, new ReadingsByLanguageQuery(str, dao, time));
        // Only exactly one matching row is accepted. Zero rows and several rows are treated alike:
        // both go to the English fallback instead of picking a row.
        if (list.size() == 1) {
            return ((ReadingEntity) list.get(0)).json;
        }
        // Ends the recursion. English is the last resort, so if it also lacks exactly one row the
        // method returns null. onCreate turns that null into the "No reading available!" toast.
        if (str.equals("en")) {
            return null;
        }
        // Tracing "pt" with no single pt row: findReadingJson("en") runs and returns the json of
        // its one row, or null. At most two calls happen, and the second builds the midnight date
        // again from the clock.
        return findReadingJson("en");
    }

    /**
     * The database lookup and the JSON parse both finish inside this method before any view is
     * filled, so everything happens on the thread that calls onCreate.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates the layout resource with no parent (root null, attachToRoot false). The cast
        // requires that layout's root view to be a RelativeLayout; any other root fails here with
        // ClassCastException.
        RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater().inflate(2131427360, null, false);
        // i always holds the ID of the lookup in progress. Each step stores its ID in i before
        // searching, so a null result unwinds the nesting to the final throw, which names exactly
        // that view. For example, if the search for 2131230926 returns null, i is 2131230926 and
        // the message ends with that ID's resource name.
        int i = 2131230839;
        // The first two IDs are only tested for presence. Binding goes on only if the layout
        // contains both.
        if (ViewBindings.findChildViewById(relativeLayout, 2131230839) != null) {
            i = 2131230840;
            if (ViewBindings.findChildViewById(relativeLayout, 2131230840) != null) {
                i = 2131230841;
                // findChildViewById is generic, so each assignment casts to the type the binding
                // constructor takes (CardView, LinearLayout or TextView). A view of the wrong type
                // throws ClassCastException here, not the missing-view exception at the end.
                CardView cardView = ViewBindings.findChildViewById(relativeLayout, 2131230841);
                if (cardView != null) {
                    i = 2131230842;
                    CardView cardView2 = ViewBindings.findChildViewById(relativeLayout, 2131230842);
                    if (cardView2 != null) {
                        i = 2131230843;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(relativeLayout, 2131230843);
                        if (linearLayout != null) {
                            i = 2131230926;
                            TextView textView3 = ViewBindings.findChildViewById(relativeLayout, 2131230926);
                            if (textView3 != null) {
                                i = 2131230927;
                                TextView textView4 = ViewBindings.findChildViewById(relativeLayout, 2131230927);
                                if (textView4 != null) {
                                    i = 2131230964;
                                    TextView textView5 = ViewBindings.findChildViewById(relativeLayout, 2131230964);
                                    if (textView5 != null) {
                                        i = 2131230965;
                                        TextView textView6 = ViewBindings.findChildViewById(relativeLayout, 2131230965);
                                        if (textView6 != null) {
                                            i = 2131230972;
                                            TextView textView7 = ViewBindings.findChildViewById(relativeLayout, 2131230972);
                                            if (textView7 != null) {
                                                i = 2131230973;
                                                TextView textView8 = ViewBindings.findChildViewById(relativeLayout, 2131230973);
                                                if (textView8 != null) {
                                                    i = 2131231131;
                                                    TextView textView9 = ViewBindings.findChildViewById(relativeLayout, 2131231131);
                                                    if (textView9 != null) {
                                                        i = 2131231132;
                                                        TextView textView10 = ViewBindings.findChildViewById(relativeLayout, 2131231132);
                                                        if (textView10 != null) {
                                                            i = 2131231143;
                                                            TextView textView11 = ViewBindings.findChildViewById(relativeLayout, 2131231143);
                                                            if (textView11 != null) {
                                                                i = 2131231144;
                                                                TextView textView12 = ViewBindings.findChildViewById(relativeLayout, 2131231144);
                                                                if (textView12 != null) {
                                                                    i = 2131231145;
                                                                    TextView textView13 = ViewBindings.findChildViewById(relativeLayout, 2131231145);
                                                                    if (textView13 != null) {
                                                                        // Reached only when all sixteen lookups returned a
                                                                        // view. The binding receives the root plus the
                                                                        // fourteen stored views, in lookup order.
                                                                        this.binding = new ReadingsBinding(relativeLayout, cardView, cardView2, linearLayout, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13);
                                                                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                                                                        // The root that backs the binding becomes the
                                                                        // content view, so text set through the binding
                                                                        // below is what appears on screen.
                                                                        setContentView(relativeLayout);
                                                                        // Only the language part of the default locale is
                                                                        // used, such as "pt" for a pt_BR locale, so regional
                                                                        // variants of one language share a query. The
                                                                        // returned JSON may still be English, or null.
                                                                        String language = Locale.getDefault().getLanguage();
                                                                        Intrinsics.checkNotNull(language);
                                                                        String json = findReadingJson(language);
                                                                        ReadingsBinding readingsBinding = this.binding;
                                                                        if (readingsBinding != null) {
                                                                            // All eleven text views are cleared before the null
                                                                            // check on json. On the no-reading and no-mass
                                                                            // paths, each view therefore ends up empty whatever
                                                                            // text it held before.
                                                                            readingsBinding.firstReadingTitle.setText("");
                                                                            ReadingsBinding readingsBinding2 = this.binding;
                                                                            if (readingsBinding2 != null) {
                                                                                readingsBinding2.firstReadingText.setText("");
                                                                                ReadingsBinding readingsBinding3 = this.binding;
                                                                                if (readingsBinding3 != null) {
                                                                                    readingsBinding3.psalmTitle.setText("");
                                                                                    ReadingsBinding readingsBinding4 = this.binding;
                                                                                    if (readingsBinding4 != null) {
                                                                                        readingsBinding4.psalmVerses.setText("");
                                                                                        ReadingsBinding readingsBinding5 = this.binding;
                                                                                        if (readingsBinding5 != null) {
                                                                                            readingsBinding5.psalmResponse.setText("");
                                                                                            ReadingsBinding readingsBinding6 = this.binding;
                                                                                            if (readingsBinding6 != null) {
                                                                                                readingsBinding6.secondReadingTitle.setText("");
                                                                                                ReadingsBinding readingsBinding7 = this.binding;
                                                                                                if (readingsBinding7 != null) {
                                                                                                    readingsBinding7.secondReadingText.setText("");
                                                                                                    ReadingsBinding readingsBinding8 = this.binding;
                                                                                                    if (readingsBinding8 != null) {
                                                                                                        readingsBinding8.gospelTitle.setText("");
                                                                                                        ReadingsBinding readingsBinding9 = this.binding;
                                                                                                        if (readingsBinding9 != null) {
                                                                                                            readingsBinding9.gospelText.setText("");
                                                                                                            ReadingsBinding readingsBinding10 = this.binding;
                                                                                                            if (readingsBinding10 != null) {
                                                                                                                readingsBinding10.reflectionTitle.setText("");
                                                                                                                ReadingsBinding readingsBinding11 = this.binding;
                                                                                                                if (readingsBinding11 != null) {
                                                                                                                    readingsBinding11.reflectionText.setText("");
                                                                                                                    if (json == null) {
                                                                                                                        // null means neither the device language nor English
                                                                                                                        // had exactly one row for today. Duration 1 is
                                                                                                                        // Toast.LENGTH_LONG. Returning here leaves missa
                                                                                                                        // unchanged and every card in place but empty.
                                                                                                                        Toast.makeText(this, "No reading available!", 1).show();
                                                                                                                        return;
                                                                                                                    }
                                                                                                                    // A new JsonMapper is created on each call, and
                                                                                                                    // configure() is called before getGson() is read.
                                                                                                                    // The resulting Gson parses the stored string into
                                                                                                                    // one Dia.
                                                                                                                    JsonMapper builder = new JsonMapper();
                                                                                                                    builder.configure();
                                                                                                                    Dia dia = (Dia) builder.getGson().fromJson(json, TypeToken.get(Dia.class));
                                                                                                                    // A null parse result throws here, so getMissas is
                                                                                                                    // only called on a real Dia.
                                                                                                                    Intrinsics.checkNotNullExpressionValue(dia, "fromJson(...)");
                                                                                                                    // A day whose mass array is empty counts as a load
                                                                                                                    // failure. The user sees a long toast, and the views
                                                                                                                    // cleared above stay blank.
                                                                                                                    if (dia.getMissas().length == 0) {
                                                                                                                        Toast.makeText(this, "Failed to load readings.  Please, try again.", 1).show();
                                                                                                                        return;
                                                                                                                    }
                                                                                                                    // Only index 0 is displayed. If the array holds,
                                                                                                                    // say, three masses, the other two are never shown.
                                                                                                                    this.missa = dia.getMissas()[0];
                                                                                                                    ReadingsBinding readingsBinding12 = this.binding;
                                                                                                                    if (readingsBinding12 != null) {
                                                                                                                        // Each title is its section's citation text, reached
                                                                                                                        // through two nullable steps. A missing section, or
                                                                                                                        // a section without a citation, leads to
                                                                                                                        // setText(null) rather than an exception. The same
                                                                                                                        // guard repeats for the psalm, the second reading,
                                                                                                                        // the gospel and the reflection.
                                                                                                                        TextView textView14 = readingsBinding12.firstReadingTitle;
                                                                                                                        Leitura iLeitura = this.missa.getILeitura();
                                                                                                                        Citacao citacao = null;
                                                                                                                        textView14.setText((iLeitura == null || (citacao = iLeitura.getCitacao()) == null) ? null : citacao.getTexto());
                                                                                                                        ReadingsBinding readingsBinding13 = this.binding;
                                                                                                                        if (readingsBinding13 != null) {
                                                                                                                            TextView textView15 = readingsBinding13.firstReadingText;
                                                                                                                            Leitura iLeitura2 = this.missa.getILeitura();
                                                                                                                            // Each body comes directly from its section's texto
                                                                                                                            // and is null only when the section itself is
                                                                                                                            // absent.
                                                                                                                            textView15.setText(iLeitura2 != null ? iLeitura2.getTexto() : null);
                                                                                                                            ReadingsBinding readingsBinding14 = this.binding;
                                                                                                                            if (readingsBinding14 != null) {
                                                                                                                                TextView textView16 = readingsBinding14.psalmTitle;
                                                                                                                                Salmo salmo = this.missa.getSalmo();
                                                                                                                                Citacao citacao2 = null;
                                                                                                                                // The psalm fills three views: its citation as the
                                                                                                                                // title, getEstrofes as the verses and getRefrao as
                                                                                                                                // the response. Each value is guarded separately
                                                                                                                                // against a null Salmo.
                                                                                                                                textView16.setText((salmo == null || (citacao2 = salmo.getCitacao()) == null) ? null : citacao2.getTexto());
                                                                                                                                ReadingsBinding readingsBinding15 = this.binding;
                                                                                                                                if (readingsBinding15 != null) {
                                                                                                                                    TextView textView17 = readingsBinding15.psalmVerses;
                                                                                                                                    Salmo salmo2 = this.missa.getSalmo();
                                                                                                                                    textView17.setText(salmo2 != null ? salmo2.getEstrofes() : null);
                                                                                                                                    ReadingsBinding readingsBinding16 = this.binding;
                                                                                                                                    if (readingsBinding16 != null) {
                                                                                                                                        TextView textView18 = readingsBinding16.psalmResponse;
                                                                                                                                        Salmo salmo3 = this.missa.getSalmo();
                                                                                                                                        textView18.setText(salmo3 != null ? salmo3.getRefrao() : null);
                                                                                                                                        ReadingsBinding readingsBinding17 = this.binding;
                                                                                                                                        if (readingsBinding17 != null) {
                                                                                                                                            TextView textView19 = readingsBinding17.secondReadingTitle;
                                                                                                                                            // The second reading can be absent on some days. In
                                                                                                                                            // that case both of its views get null here, and its
                                                                                                                                            // card is removed below only when the text is
                                                                                                                                            // exactly empty.
                                                                                                                                            Leitura iILeitura = this.missa.getIILeitura();
                                                                                                                                            Citacao citacao3 = null;
                                                                                                                                            textView19.setText((iILeitura == null || (citacao3 = iILeitura.getCitacao()) == null) ? null : citacao3.getTexto());
                                                                                                                                            ReadingsBinding readingsBinding18 = this.binding;
                                                                                                                                            if (readingsBinding18 != null) {
                                                                                                                                                TextView textView20 = readingsBinding18.secondReadingText;
                                                                                                                                                Leitura iILeitura2 = this.missa.getIILeitura();
                                                                                                                                                textView20.setText(iILeitura2 != null ? iILeitura2.getTexto() : null);
                                                                                                                                                ReadingsBinding readingsBinding19 = this.binding;
                                                                                                                                                if (readingsBinding19 != null) {
                                                                                                                                                    TextView textView21 = readingsBinding19.gospelTitle;
                                                                                                                                                    Leitura evangelho = this.missa.getEvangelho();
                                                                                                                                                    Citacao citacao4 = null;
                                                                                                                                                    textView21.setText((evangelho == null || (citacao4 = evangelho.getCitacao()) == null) ? null : citacao4.getTexto());
                                                                                                                                                    ReadingsBinding readingsBinding20 = this.binding;
                                                                                                                                                    if (readingsBinding20 != null) {
                                                                                                                                                        TextView textView22 = readingsBinding20.gospelText;
                                                                                                                                                        Leitura evangelho2 = this.missa.getEvangelho();
                                                                                                                                                        textView22.setText(evangelho2 != null ? evangelho2.getTexto() : null);
                                                                                                                                                        ReadingsBinding readingsBinding21 = this.binding;
                                                                                                                                                        if (readingsBinding21 != null) {
                                                                                                                                                            TextView textView23 = readingsBinding21.reflectionTitle;
                                                                                                                                                            // getReflexao returns a Leitura, so the reflection
                                                                                                                                                            // uses the same citation-and-text display as the
                                                                                                                                                            // readings.
                                                                                                                                                            Leitura reflexao = this.missa.getReflexao();
                                                                                                                                                            Citacao citacao5 = null;
                                                                                                                                                            textView23.setText((reflexao == null || (citacao5 = reflexao.getCitacao()) == null) ? null : citacao5.getTexto());
                                                                                                                                                            ReadingsBinding readingsBinding22 = this.binding;
                                                                                                                                                            if (readingsBinding22 != null) {
                                                                                                                                                                TextView textView24 = readingsBinding22.reflectionText;
                                                                                                                                                                Leitura reflexao2 = this.missa.getReflexao();
                                                                                                                                                                textView24.setText(reflexao2 != null ? reflexao2.getTexto() : null);
                                                                                                                                                                // Hide the cards whose readings have no text
                                                                                                                                                                Leitura iILeitura3 = this.missa.getIILeitura();
                                                                                                                                                                // areEqual handles null and matches only the empty
                                                                                                                                                                // string. A second reading whose texto is "" loses
                                                                                                                                                                // its card. A missing second reading (null) or one
                                                                                                                                                                // with any text, even a single space, keeps its
                                                                                                                                                                // card.
                                                                                                                                                                if (Intrinsics.areEqual(iILeitura3 != null ? iILeitura3.getTexto() : null, "")) {
                                                                                                                                                                    ReadingsBinding readingsBinding23 = this.binding;
                                                                                                                                                                    if (readingsBinding23 != null) {
                                                                                                                                                                        // removeView detaches the card from contentLayout
                                                                                                                                                                        // for this instance only. Nothing in this class adds
                                                                                                                                                                        // it back, but each new onCreate inflates a fresh
                                                                                                                                                                        // layout that contains every card again.
                                                                                                                                                                        readingsBinding23.contentLayout.removeView(readingsBinding23.secondReadingCard);
                                                                                                                                                                    } else {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                // Checked independently of the second reading, so
                                                                                                                                                                // either card, both or neither may be removed.
                                                                                                                                                                Leitura reflexao3 = this.missa.getReflexao();
                                                                                                                                                                if (Intrinsics.areEqual(reflexao3 != null ? reflexao3.getTexto() : null, "")) {
                                                                                                                                                                    ReadingsBinding readingsBinding24 = this.binding;
                                                                                                                                                                    if (readingsBinding24 != null) {
                                                                                                                                                                        readingsBinding24.contentLayout.removeView(readingsBinding24.reflectionCard);
                                                                                                                                                                        // Returns right after the reflection card is
                                                                                                                                                                        // removed. When the reflection has text, the plain
                                                                                                                                                                        // return below leaves the screen in the same
                                                                                                                                                                        // finished state.
                                                                                                                                                                        return;
                                                                                                                                                                    } else {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                return;
                                                                                                                                                            }
                                                                                                                                                            // From here outward, each throw matches one binding
                                                                                                                                                            // read that found the field null, innermost first.
                                                                                                                                                            // This one is for reflectionText, the next for
                                                                                                                                                            // reflectionTitle, and so on back to the first fill
                                                                                                                                                            // step.
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Matches the first fill read, the one for
                                                                                                                    // firstReadingTitle. Every throw after this one
                                                                                                                    // belongs to the clearing steps.
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // The eleven throws from here through the last one
                                                                                                                // match the eleven clearing reads, from
                                                                                                                // reflectionText back to firstReadingTitle.
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Matches the first clearing read, which comes
                                                                        // immediately after binding is assigned.
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the sixteen lookups returned null. i then holds that lookup's ID,
        // and getResourceName turns it into a readable name for the message. A missing view raises
        // NullPointerException, while a null binding raises UninitializedPropertyAccessException,
        // so the two failures have different exception types.
        throw new NullPointerException("Missing required view with ID: ".concat(relativeLayout.getResources().getResourceName(i)));
    }
}
