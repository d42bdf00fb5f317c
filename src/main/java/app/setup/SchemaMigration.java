/*
 * Realm schema migration that upgrades a stored database step by step from version 15, plus
 * several adapters sharing one class: a Gson collection constructor, a text-block transformer, a
 * path-parse delegate and a version-step table. The class holds no instance state, so its three
 * static instances behave identically. The static arrays are public constants.
 */
package app.setup;

import com.google.android.material.R;

import h6.r9_2;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.barcode2.ValueTransformer;

import s6.e1_2;
import s6.g1_2;

import com.airbnb.lottie.parser.PathParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.gson.internal.ObjectConstructor;
import com.google.mlkit.vision.text.Text;

public class SchemaMigration implements RealmMigration,
        ValueTransformer, e1_2, ObjectConstructor {

    public static final SchemaMigration firstInstance = new SchemaMigration();

    public static final SchemaMigration secondInstance = new SchemaMigration();

    /**
     * Fifteen names, the same count as RESERVED_PARAM_NAMES below.
     */
    public static final String[] RESERVED_EVENT_NAMES = {
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id"
    };

    public static final String[] RESERVED_PARAM_NAMES = {
            "_ln",
            "_fot",
            "_fvt",
            "_ldl",
            "_id",
            "_lair",
            "_fi",
            "_lte",
            "_se",
            "_npa",
            "_sno",
            "_sid",
            "_lgclid",
            "_sno",
            "_sid"
    };

    public static final SchemaMigration thirdInstance = new SchemaMigration();

    /**
     * A one-element attribute array holding the Material elevation attribute.
     */
    public static final int[] ELEVATION_ATTRS = {R.attr.elevation};

    @Override
    public void migrate(DynamicRealm realm, long version, long newVersion) {
        RealmSchema schema = realm.getSchema();
        if (version == 15) {
            // Drops 21 classes from the schema before the Word fields are touched.
            schema.remove("WordHistory");
            schema.remove("VerbGroup");
            schema.remove("VerbFrame");
            schema.remove("SubstMeronym");
            schema.remove("SeeAlso");
            schema.remove("Pertainym");
            schema.remove("Participle");
            schema.remove("Note");
            schema.remove("MbrMeronym");
            schema.remove("Hypernym");
            schema.remove("Freq");
            schema.remove("Entails");
            schema.remove("ClassMember");
            schema.remove("Cause");
            schema.remove("BookMark");
            schema.remove("Antonym");
            schema.remove("AdjNoun");
            schema.remove("Derived");
            schema.remove("Hyponym");
            schema.remove("PartMeronym");
            schema.remove("Similar");
            version++;
        }
        if (version == 16) {
            // If Word is absent, the four field removals are skipped but version still advances,
            // so step 17 runs anyway.
            RealmObjectSchema wordSchema = schema.get("Word");
            if (wordSchema != null) {
                wordSchema.removeField("wNum");
            }
            if (wordSchema != null) {
                wordSchema.removeField("senseNumber");
            }
            if (wordSchema != null) {
                wordSchema.removeField("tagCount");
            }
            if (wordSchema != null) {
                wordSchema.removeField("index");
            }
            version++;
        }
        if (version == 17) {
            // Creates Top with an int primary key id and a String text field; setRequired("id",
            // false) makes the key nullable. This step returns instead of incrementing, so it is
            // the last one.
            schema.createWithPrimaryKeyField("Top", "id", int.class)
                    .addField("text", String.class)
                    .setRequired("id", false);
            return;
        }
    }

    @Override
    public Object zza_2() {
        List flags = g1_2.a;
        return r9_2.q.zza().j();
    }

    /**
     * Maps 0 through 14 and 16 to the next number; any other input, including 15, 17 and
     * negatives, falls through to 0. For example nextVersion(14) is 15 while nextVersion(15) is 0.
     */
    public static int nextVersion(int v) {
        switch (v) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            case 16:
                return 17;
        }
        return 0;
    }

    /**
     * Hands the reader and scale unchanged to PathParser and returns its result.
     */
    public Object parse(JsonReader reader, float scale) throws java.io.IOException {
        Object value = PathParser.INSTANCE.parse(reader, scale);
        return value;
    }

    @Override
    public Object transformValue(Object item) {
        // A null text becomes "", so the result is never null; an item of any other type throws
        // ClassCastException.
        String obj = ((Text.TextBlock) item).text;
        String ifEmpty = obj == null ? "" : obj;
        return ifEmpty;
    }

    /**
     * Each call returns a new empty LinkedHashSet for Gson to fill, so built objects never share a
     * set and keep their elements in insertion order.
     */
    @Override
    public Object construct() {
        LinkedHashSet<String> strings = new LinkedHashSet<>();
        return strings;
    }
}
