package app.setup;

import com.karumi.dexter.R;

import h6.r9_2;

import io.realm.RealmFieldType;
import io.realm.c0_2;
import io.realm.e0_2;
import io.realm.f_2;
import io.realm.h_2;
import io.realm.internal.Table;
import io.realm.l_2;
import io.realm.m_2;
import io.realm.y;
import io.realm.z_2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.barcode2.lg;

import s6.e1_2;
import s6.g1_2;

import t2.h0_2;
import t2.p;

import y9.j_2;

/**
 * Holds no instance state, so firstInstance, secondInstance and thirdInstance behave the same.
 */
public class SchemaMigration implements y,
        lg, e1_2, h0_2, j_2 {

    public static final SchemaMigration firstInstance = new SchemaMigration();

    public static final SchemaMigration secondInstance = new SchemaMigration();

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

    /**
     * Lines up by position with RESERVED_EVENT_NAMES, 15 entries each, e.g. "ga_session_number"
     * beside "_sno"; "_sno" and "_sid" each appear twice here.
     */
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

    public static final int[] ELEVATION_ATTRS = {R.attr.elevation};

    /**
     * Each block fires only at its exact version and then bumps it, so a version-15 realm passes
     * through all three blocks in one call. Any version other than 15, 16 or 17 leaves the schema
     * unchanged.
     */
    @Override
    public void a(f_2 realm, long version) {
        m_2 schema = realm.y;
        if (version == 15) {
            schema.d("WordHistory");
            schema.d("VerbGroup");
            schema.d("VerbFrame");
            schema.d("SubstMeronym");
            schema.d("SeeAlso");
            schema.d("Pertainym");
            schema.d("Participle");
            schema.d("Note");
            schema.d("MbrMeronym");
            schema.d("Hypernym");
            schema.d("Freq");
            schema.d("Entails");
            schema.d("ClassMember");
            schema.d("Cause");
            schema.d("BookMark");
            schema.d("Antonym");
            schema.d("AdjNoun");
            schema.d("Derived");
            schema.d("Hyponym");
            schema.d("PartMeronym");
            schema.d("Similar");
            version++;
        }
        if (version == 16) {
            e0_2.a("Word");
            String tableName = Table.k("Word");
            l_2 wordSchema;
            // wordSchema stays null when there is no Word table; the four field steps below are
            // then skipped, but version still advances.
            if (!schema.e.t.hasTable(tableName)) {
                wordSchema = null;
            } else {
                Table table = schema.e.t.getTable(tableName);
                wordSchema = new l_2(schema.e, schema, table);
            }
            if (wordSchema != null) {
                wordSchema.f("wNum");
            }
            if (wordSchema != null) {
                wordSchema.f("senseNumber");
            }
            if (wordSchema != null) {
                wordSchema.f("tagCount");
            }
            if (wordSchema != null) {
                wordSchema.f("index");
            }
            version++;
        }
        // Builds a "Top" class with an int "id" primary key and a String "text" field. This block
        // has no version++ and returns as soon as it finishes.
        if (version == 17) {
            Class idType = int.class;
            boolean requiredNullable = false;
            h_2[] idAttributes = new h_2[0];
            e0_2.a("Top");
            c0_2.a("id");
            int maxNameLength = Table.t;
            // 3 is the length of "Top", so this throws only if Table.t is below 3.
            if (3 > maxNameLength) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Class name is too long. Limit is %1$d characters: %2$s", Integer.valueOf(maxNameLength),
                        Integer.valueOf(3)));
            }
            String tableName = Table.k("Top");
            Map fieldTypes = c0_2.d;
            c0_2.a_2 idInfo = (c0_2.a_2) fieldTypes.get(idType);
            // Only an int mapping to STRING, INTEGER or OBJECT_ID can back the primary key; any
            // other outcome reaches the throw after this block.
            if (idInfo != null) {
                RealmFieldType idFieldType = idInfo.a;
                if (idFieldType == RealmFieldType.STRING || idFieldType == RealmFieldType.INTEGER
                        || idFieldType == RealmFieldType.OBJECT_ID) {
                    boolean idNullable = idInfo.b;
                    h_2 required = h_2.REQUIRED;
                    boolean primaryKeyNullable = l_2.e(idAttributes, required) ? false : idNullable;
                    io.realm.a_2 baseRealm = schema.e;
                    Table table = baseRealm.t.createTableWithPrimaryKey(tableName, "id", idInfo.a, primaryKeyNullable);
                    c0_2 topSchema = new l_2(baseRealm, schema, table);
                    h_2[] textAttributes = new h_2[0];
                    c0_2.a_2 textInfo = (c0_2.a_2) fieldTypes.get(String.class);
                    // The Top table already exists by now, so a throw here leaves it without a
                    // text column.
                    if (textInfo == null) {
                        if (c0_2.e.containsKey(String.class)) {
                            throw new IllegalArgumentException("Use addRealmObjectField() instead to add fields that link to other RealmObjects: text");
                        }
                        if (z_2.class.isAssignableFrom(String.class)) {
                            throw new IllegalArgumentException(String.format(Locale.US,
                                    "Use 'addRealmObjectField()' instead to add fields that link to other RealmObjects: %s(%s)",
                                    "text", String.class));
                        }
                        throw new IllegalArgumentException(String.format(Locale.US,
                                "Realm doesn't support this field type: %s(%s)", "text", String.class));
                    }
                    if (l_2.e(textAttributes, h_2.PRIMARY_KEY)) {
                        baseRealm.r.getClass();
                    }
                    c0_2.a("text");
                    // Any index other than -1 means a "text" column already exists.
                    if (table.f("text") != -1L) {
                        throw new IllegalArgumentException(new StringBuilder("Field already exists in '")
                                .append(topSchema.b()).append("': ").append("text").toString());
                    }
                    boolean textNullable = !l_2.e(textAttributes, required) ? textInfo.b : requiredNullable;
                    table.a(textInfo.a, textNullable);
                    long idColumn = table.f("id");
                    // id must still be required: object links, lists and an id that is already
                    // nullable are rejected before table.c runs on the column.
                    boolean idRequired = !table.l(topSchema.c("id"));
                    RealmFieldType idColumnType = table.h(idColumn);
                    if (idColumnType == RealmFieldType.OBJECT) {
                        throw new IllegalArgumentException("Cannot modify the required state for RealmObject references: id");
                    }
                    if (idColumnType == RealmFieldType.LIST) {
                        throw new IllegalArgumentException("Cannot modify the required state for RealmList references: id");
                    }
                    if (!idRequired) {
                        throw new IllegalStateException("Field is already nullable: id");
                    }
                    table.c(idColumn);
                    return;
                }
            }
            // Reached when int has no entry in c0_2.d or maps to an unsupported type.
            throw new IllegalArgumentException(String.format("Realm doesn't support primary key field type '%s'.", idType));
        }
    }

    @Override
    public Object zza_2() {
        List flags = g1_2.a;
        return r9_2.q.zza().j();
    }

    /**
     * Returns v + 1 for 0 to 14 and 17 for 16; 15, 17, negative values and anything larger give 0.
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

    @Override
    public Object b(u2.c_2 reader, float scale) throws u2.b_2 {
        Object value = p.b(reader, scale);
        return value;
    }

    @Override
    public Object g_5(Object item) {
        // A null a becomes "", so the result is never null; an item of any other type throws
        // ClassCastException.
        String obj = ((qa.a_2.e) item).a;
        String ifEmpty = obj == null ? "" : obj;
        return ifEmpty;
    }

    @Override
    public Object m() {
        // A new LinkedHashSet on every call, which keeps insertion order.
        LinkedHashSet<String> strings = new LinkedHashSet<>();
        return strings;
    }
}
