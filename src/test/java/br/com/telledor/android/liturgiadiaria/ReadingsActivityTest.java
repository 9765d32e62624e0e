/*
 * Robolectric tests for ReadingsActivity that store a day's reading in the Room database as the
 * sync does, set the default locale, open the screen and check the text views, which cards stay in
 * the layout, and the toasts for missing data. The open helper builds server-style JSON, maps it
 * to LeituraSync with JsonMapper's Gson and writes it through ReadingWriteTask before the activity
 * is built. MISSAS holds the second reading as a %s slot so tests can vary it. Tests change the
 * default locale, so it is restored after each one.
 */
package br.com.telledor.android.liturgiadiaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import br.com.telledor.android.liturgiadiaria.leituras.Dia;
import br.com.telledor.android.liturgiadiaria.leituras.LeituraSync;
import com.google.gson.JsonObject;
import data.ReadingWriteTask;
import data.room.ReadingDao;
import data.room.ReadingEntity;
import db.DatabaseUtil;
import json.JsonMapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ReadingsActivityTest {

    /**
     * Written with single quotes; the whole day string has them turned into double quotes before
     * parsing.
     */
    private static final String SECOND = "{'Citacao':{'Texto':'Rm 1,1-7'},'Texto':'Paulo, servo de Jesus Cristo'}";
    /**
     * One missa with first reading, psalm, second reading (the %s slot), gospel and reflection.
     * Because it goes through String.format, any literal % added to the text must be doubled.
     */
    private static final String MISSAS = "[{'ILeitura':{'Citacao':{'Texto':'Is 7,10-14'},'Texto':'Eis que a virgem'},"
            + "'Salmo':{'Citacao':{'Texto':'Sl 23'},'Estrofes':'Ao Senhor pertence a terra','Refrao':'O Senhor vai chegar'},"
            + "'IILeitura':%s,'Evangelho':{'Citacao':{'Texto':'Mt 1,18-24'},'Texto':'José, filho de Davi'},"
            + "'Reflexao':{'Citacao':{'Texto':'Mt 1,23'},'Texto':'Deus está conosco'}}]";

    /**
     * Captured when the test instance is built, before any test changes the locale.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void showsTodaysReadingInTheDeviceLanguage() {
        ReadingsActivity activity = open("pt", "pt", String.format(MISSAS, SECOND));
        // expected and ids line up index by index, one TextView per string.
        String[] expected = {"Is 7,10-14", "Eis que a virgem", "Sl 23", "Ao Senhor pertence a terra", "O Senhor vai chegar",
                "Rm 1,1-7", "Paulo, servo de Jesus Cristo", "Mt 1,18-24", "José, filho de Davi", "Mt 1,23", "Deus está conosco"};
        int[] ids = {R.id.first_reading_title, R.id.first_reading_text, R.id.psalm_title, R.id.psalm_verses, R.id.psalm_response,
                R.id.second_reading_title, R.id.second_reading_text, R.id.gospel_title, R.id.gospel_text, R.id.reflection_title, R.id.reflection_text};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
        }
        assertTrue(hasCard(activity, R.id.second_reading_card));
        assertTrue(hasCard(activity, R.id.reflection_card));
        // No toast at all means the reading loaded without error.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fallsBackToEnglishWhenTheDeviceLanguageHasNoRow() {
        // The row is stored under "en" while the device language is "fr"; the screen must still
        // show that row's text.
        ReadingsActivity activity = open("en", "fr", String.format(MISSAS, SECOND));
        assertEquals("Eis que a virgem", ((TextView) activity.findViewById(R.id.first_reading_text)).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastsWhenThereIsNoReading() {
        Locale.setDefault(new Locale("pt"));
        // No row is written before opening, so the screen must report that no reading exists.
        Robolectric.buildActivity(ReadingsActivity.class).setup();
        assertEquals("No reading available!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastsWhenTheDayHasNoMissa() {
        // A row for today exists but its Missas array is empty, which gives a different message
        // from having no row.
        open("pt", "pt", "[]");
        assertEquals("Failed to load readings.  Please, try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removesAnEmptySecondReadingAndKeepsTheReflection() {
        // The second reading has an empty Texto and no Citacao; its card must be removed while the
        // reflection card stays.
        ReadingsActivity activity = open("pt", "pt", String.format(MISSAS, "{'Texto':''}"));
        assertFalse(hasCard(activity, R.id.second_reading_card));
        assertTrue(hasCard(activity, R.id.reflection_card));
    }

    @Test
    public void aDayWithItsMissasSerializes() throws Exception {
        JsonMapper mapper = new JsonMapper();
        mapper.configure();
        // The day is parsed with the app's configured Gson, then written with Java serialization.
        // The test passes only if writeObject throws no exception, such as
        // NotSerializableException.
        Dia dia = mapper.getGson().fromJson(("{'Missas':" + String.format(MISSAS, SECOND) + "}").replace('\'', '"'), Dia.class);
        // The bytes are discarded; only that writing succeeds matters.
        ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
        out.writeObject(dia);
    }

    /** Stores a reading for today as the sync does (server JSON through JsonMapper), then opens the screen. */
    private static ReadingsActivity open(String language, String device, String missas) {
        // Today's local midnight as the sync server writes it.
        String today = LocalDate.now().atStartOfDay().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        // The quote swap is done after missas is spliced in, so the caller's JSON is converted
        // too.
        String dia = ("{'Data':'" + today + "','Missas':" + missas + "}").replace('\'', '"');
        JsonObject sync = new JsonObject();
        sync.addProperty("Id", 1);
        sync.addProperty("Language", language);
        sync.addProperty("Date", today);
        sync.addProperty("Json", dia);
        sync.addProperty("Hash", "0a1b2c3d");
        JsonMapper mapper = new JsonMapper();
        mapper.configure();
        // Mapped with the same configured Gson, so the Date string must parse under JsonMapper's
        // settings.
        LeituraSync s = mapper.getGson().fromJson(sync.toString(), LeituraSync.class);
        ReadingDao dao = LiturgiaDiariaApp.instance.db.readingDao();
        ReadingEntity entity = new ReadingEntity(s.getId(), s.getLanguage(), s.getDate(), s.getJson(), s.getHash());
        // Written before the activity is built, so the screen can find the row when it is created.
        DatabaseUtil.perform(dao.roomDatabase, false, true, new ReadingWriteTask(dao, entity, 1));
        // Set just before building the activity so the screen sees this language from creation.
        Locale.setDefault(new Locale(device));
        return Robolectric.buildActivity(ReadingsActivity.class).setup().get();
    }

    private static boolean hasCard(ReadingsActivity activity, int card) {
        // indexOfChild gives -1 for a view that is not a child of content_layout, and also for a
        // null from findViewById, so a removed card counts as absent.
        return ((ViewGroup) activity.findViewById(R.id.content_layout)).indexOfChild(activity.findViewById(card)) >= 0;
    }
}
