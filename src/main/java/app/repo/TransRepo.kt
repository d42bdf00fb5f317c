/*
 * Stores translations in the shared Room database, fetches word translations and suggestions over
 * HTTP, and parses the JSON array replies into Translation objects. An instance builds or reuses
 * the database held in Backup.instance and writes rows through addTrans on a background
 * dispatcher. The companion holds helpers that need no instance. fetchTranslations and
 * fetchTranslation build an encoded query, have fillPlaceholders turn the ZZ0 to ZZ9 markers into
 * one random extra parameter, read the whole reply and pass it to parseSuggestions or
 * parseTranslation. loadAll reads language items from the Realm kept in RealmHolder.
 */
package app.repo

import android.content.Context
import android.util.Log

import androidx.room.Room

import app.word.WordTransDao

import com.us.easyenglish.realm.data.LanguageItem
import app.model.Translation as TranslateEntity
import com.us.easyenglish.room.database.Backup
import com.us.easyenglish.room.entities.WordTrans

import singleton.SingletonHolder

import config.ApiConstants

import app.util2.PreferenceManager

import io.realm.Realm

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Collections
import java.util.Random
import java.util.Scanner

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException

import storage.RealmHolder

/**
 * Owns the write path into the shared database. Each instance looks up the DAO once in init, so
 * building one requires a Context whose application context can open the database.
 */
class TransRepo(@JvmField val context: Context) : CoroutineScope {
    //Get the app preferences
    @JvmField val appPrefs: PreferenceManager = PreferenceManager.getInstance(context)
    //Get the instance of dao
    val wordTransDao: WordTransDao

    /**
     * All coroutines launched by this scope start on the main thread, so blocking work has to
     * switch dispatcher, as addTrans does.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    init {
        val applicationContext = context.applicationContext
        // The Room database is built once and shared through Backup.instance by every TransRepo.
        // The application context is used so the database does not keep an Activity alive.
        if (Backup.instance == null) {
            // The same lock as the other repositories: the Backup class.
            synchronized(Backup::class.java) {
                // The third argument is the database file name, so every builder opens the same
                // file.
                val builder = Room.databaseBuilder(
                    applicationContext.applicationContext,
                    Backup::class.java,
                    "Backup"
                )
                // If the schema version changes and no migration is registered, Room drops and
                // recreates the tables instead of failing, so stored rows are lost in that case.
                builder.fallbackToDestructiveMigration()
                // Checked again under the lock, so a thread that waited keeps the first build.
                if (Backup.instance == null) Backup.instance = builder.build()
            }
        }
        // Relies on Backup.instance having been assigned by the block above, either by this
        // instance or by an earlier one.
        wordTransDao = Backup.instance!!.wordTransDao()
    }

    /**
     * Returns at once, and the insert runs later on the IO dispatcher, so callers cannot tell when
     * the row was written or whether it was written at all.
     */
    fun addTrans(word: String, source: String, target: String, translation: ByteArray) {
        launch {
            withContext(Dispatchers.IO) {
                try {
                    wordTransDao.insert(WordTrans(word, source, target, translation))
                } catch (e: Exception) {
                    // Any failure from the insert is only logged under the tag Exceptin, and
                    // nothing is rethrown to the caller.
                    Log.e("Exceptin", e.localizedMessage ?: e.toString())
                }
            }
        }
    }

    /**
     * The companion passes the constructor reference to SingletonHolder. Its network and parser
     * helpers are called on the class directly.
     */
    companion object : SingletonHolder<TransRepo, Context>(::TransRepo) {

        /**
         * Returns every LanguageItem sorted by ascending id as unmanaged copies, so the list stays
         * readable after the Realm closes. A Realm instance may only be used on the thread that
         * opened it, so this has to run on the thread where RealmHolder.realm was first opened.
         */
        fun loadAll(): ArrayList<LanguageItem> {
            if (RealmHolder.realm == null) {
                RealmHolder.realm = Realm.getDefaultInstance()
            }
            val realm = RealmHolder.realm!!
            if (RealmHolder.realm == null) {
                RealmHolder.realm = Realm.getDefaultInstance()
            }
            val query = RealmHolder.realm!!.where(LanguageItem::class.java)
            query.sort("id")
            val results = query.findAll()
            // copyFromRealm detaches each result from the database. An empty table gives an empty
            // list.
            val languages = ArrayList(realm.copyFromRealm(results))
            return languages
        }

        // Helper method to get the word suggestion
        fun fetchTranslations(
            q: String,
            sl: String,
            tl: String
        ): ArrayList<TranslateEntity> {
            // This is a blocking network call and must run off the main thread. On success it
            // returns parseSuggestions' list sorted by ascending progress. A malformed URL, an
            // empty body or a reply that is not a usable JSON array yields this empty list. An I/O
            // failure becomes a plain Exception with a fixed message, and its cause is dropped.
            var translations = ArrayList<TranslateEntity>()
            // This is the endpoint base. The query string is appended after a question mark.
            val api = ApiConstants.translateUrl
            // Every value is URL-encoded as UTF-8, so an & or = inside q cannot start a new pair.
            // Each %s is followed by a marker that fillPlaceholders later removes or replaces.
            // Example: sl=en, tl=de, q=hi gives
            // client=gtxZZ0&sl=enZZ1&tl=deZZ2&dt=bdZZ3&dt=tZZ4&dt=rmZZ5&ie=UTF-8ZZ6&oe=UTF-8ZZ7ZZ8ZZ9&q=hi.
            try {
                // Construct the url using the paramrts passed into the method.
                val query =
                    String.format(
                        "client=%sZZ0&sl=%sZZ1&tl=%sZZ2&dt=%sZZ3&dt=%sZZ4&dt=%sZZ5&ie=%sZZ6&oe=%sZZ7ZZ8ZZ9&q=%s",
                        URLEncoder.encode("gtx", "UTF-8"),
                        URLEncoder.encode(sl, "UTF-8"),
                        URLEncoder.encode(tl, "UTF-8"),
                        URLEncoder.encode("bd", "UTF-8"),
                        URLEncoder.encode("t", "UTF-8"),
                        URLEncoder.encode("rm", "UTF-8"),
                        URLEncoder.encode("UTF-8", "UTF-8"),
                        URLEncoder.encode("UTF-8", "UTF-8"),
                        URLEncoder.encode(q, "UTF-8")
                    )
                //Append the placeholders.
                var modified = fillPlaceholders(query)
                //Use a specific User-Agent
                System.setProperty("http.agent", "Chrome")
                //Create the url.
                val url = URL("$api?$modified")
                // The http.agent value set above is a process-wide system property, so it also
                // applies to other connections in the app that take their default User-Agent from
                // it.
                val urlConnection = url.openConnection()
                urlConnection.getURL()
                //Set the timeout.
                urlConnection.setConnectTimeout(5000)
                // Set UTF-8 as the default encoding.
                urlConnection.setRequestProperty("Accept-Charset", "UTF-8")
                // The 5000 ms limit covers only the connection attempt. getInputStream sends the
                // request, and an HTTP error status comes back here as an IOException.
                val s = Scanner(urlConnection.getInputStream())
                try {
                    // The \A pattern matches only at the start of input, so next() returns the
                    // whole body as one token. An empty body throws NoSuchElementException, which
                    // the general handler catches, and the method returns the empty list.
                    val response = s.useDelimiter("\\A").next()
                    // translations is reassigned only when parsing succeeds, so a JSONException
                    // leaves the empty list in place. The sort that follows is ascending, so the
                    // lowest progress comes first. Scaling both sides by 10000 does not change the
                    // order, and the stable sort keeps equal scores in parsed order. Example: 0.2,
                    // 0.05, 0.2 becomes 0.05, 0.2, 0.2.
                    translations =
                        parseSuggestions(response)
                    //Sort the suggestions by score
                    Collections.sort(translations) { o1, o2 ->
                        (o1.progress * 10000).compareTo(
                            o2.progress * 10000
                        )
                    }
                    for (i in translations.indices) {
                        val translation = translations.get(i)
                        for (j in translation.meanings.indices) {
                            val reverseTranslation = translation.meanings.get(j)
                        }
                    }
                } finally {
                    // Closing the Scanner also closes the connection's input stream, even when
                    // parsing throws.
                    s.close()
                }
                return translations
            } catch (e: MalformedURLException) {
                // Nothing is useful to say.
            } catch (e: IOException) {
                // MalformedURLException is a subclass of IOException. Its clause must stay above
                // this one, or it would be rethrown here instead of returning the empty list.
                throw Exception("A network error occurred.")
            } catch (e: Exception) {
                // Fall through to return the empty list.
            }
            // The default response, if there was an error.
            return translations
        }

        // Helper method to get the word translation
        fun fetchTranslation(
            q: String,
            sl: String,
            tl: String
        ): TranslateEntity {
            // Sends the same request as fetchTranslations but returns a single entity built by
            // parseTranslation. This call also blocks on network I/O. Any failure other than I/O
            // returns this fresh TranslateEntity, which looks the same as a reply with no content.
            var result = TranslateEntity()
            val api = ApiConstants.translateUrl
            try {
                // Construct the url using the paramrts passed into the method.
                val query =
                    String.format(
                        "client=%sZZ0&sl=%sZZ1&tl=%sZZ2&dt=%sZZ3&dt=%sZZ4&dt=%sZZ5&ie=%sZZ6&oe=%sZZ7ZZ8ZZ9&q=%s",
                        URLEncoder.encode("gtx", "UTF-8"),
                        URLEncoder.encode(sl, "UTF-8"),
                        URLEncoder.encode(tl, "UTF-8"),
                        URLEncoder.encode("bd", "UTF-8"),
                        URLEncoder.encode("t", "UTF-8"),
                        URLEncoder.encode("rm", "UTF-8"),
                        URLEncoder.encode("UTF-8", "UTF-8"),
                        URLEncoder.encode("UTF-8", "UTF-8"),
                        URLEncoder.encode(q, "UTF-8")
                    )
                //Append the placeholders.
                val modified = fillPlaceholders(query)
                //Use a specific User-Agent
                System.setProperty("http.agent", "Chrome")
                //Create the url.
                val url = URL("$api?$modified")
                val urlConnection = url.openConnection()
                urlConnection.getURL()
                //Set the timeout.
                urlConnection.connectTimeout = 5000
                // Set UTF-8 as the default encoding.
                urlConnection.setRequestProperty("Accept-Charset", "UTF-8")
                val s = Scanner(urlConnection.getInputStream())
                try {
                    // The whole body is read as one token, as in fetchTranslations. An empty body
                    // goes to the general handler and returns the default entity.
                    val response = s.useDelimiter("\\A").next()
                    result = parseTranslation(response)
                } finally {
                    // Closing the Scanner also closes the connection's input stream, whether or
                    // not parsing succeeded.
                    s.close()
                }
                return result
            } catch (e: MalformedURLException) {
                // Nothing is useful to say.
            } catch (e: IOException) {
                // A MalformedURLException is caught by the clause above, so only other I/O
                // failures reach this rethrow.
                throw Exception("A network error occurred.")
            } catch (e: Exception) {
                // Fall through to return the empty result.
            }
            // The default response, if there was an error.
            return result
        }

        // parser
        @Throws(JSONException::class)
        fun parseSuggestions(response: String): ArrayList<TranslateEntity> {
            // Reads the reply by array position. Element 0 holds sentence segments: [0][0][0]
            // becomes the primary word and [0][1][2] its phonetic. Element 1 holds groups of
            // [partOfSpeech, words, details]. Each non-empty word becomes one entry, and
            // details[j] supplies meanings at index 1, progress at index 3 and article at index 4.
            // A value of the wrong JSON type throws JSONException to the caller.
            var word: String? = null
            var translations = ArrayList<TranslateEntity>()
            // Throws JSONException when the reply is not a JSON array.
            val array = JSONArray(response)
            // parse general translation
            if (array.length() > 0) {
                val parsedTranslation = TranslateEntity()
                val translation = array.getJSONArray(0)
                // The primary entry is added whenever the segment list is non-empty, even if
                // neither word nor phonetic is found.
                if (translation.length() > 0) {
                    if (!translation.isNull(0)) {
                        if (!translation.isNull(0)) {
                            val gen = translation.getJSONArray(0)
                            if (gen.length() > 0 && !gen.isNull(0)) {
                                word = gen.getString(0)
                                parsedTranslation.word = word
                            }
                        }
                    }

                    // isNull is also true for an index past the end, so a reply with one segment
                    // skips the phonetic without an error.
                    if (!translation.isNull(1)) {
                        if (!translation.isNull(1)) {
                            val arr = translation.getJSONArray(1)
                            if (arr.length() > 0 && !arr.isNull(2)) {
                                val ori = arr.getString(2)
                                parsedTranslation.phonetic = ori
                            }
                        }
                    }
                    // Only this first entry is marked primary. Suggestion entries keep the
                    // TranslateEntity default.
                    parsedTranslation.isPrimary = true
                    //Add the translation to the list.
                    translations.add(parsedTranslation)
                }
            }
            // parse suggestions
            if (array.length() > 1 && !array.isNull(1)) {
                val additional = array.getJSONArray(1)
                // An empty group list gives the range 0..-1, so the loop does not run.
                for (i in 0..additional.length() - 1) {
                    if (!additional.isNull(i)) {
                        val current = additional.getJSONArray(i)
                        val pos = if (!current.isNull(0)) current.getString(0) else null
                        // A group that lacks either its word list or its details list is skipped
                        // entirely.
                        if (!current.isNull(1)) {
                            if (!current.isNull(2)) {
                                val words = current.getJSONArray(1)
                                val similar = current.getJSONArray(2)
                                for (j in 0..words.length() - 1) {
                                    if (!words.isNull(j)) {
                                        val parsedTranslation = TranslateEntity()
                                        parsedTranslation.partOfSpeech = pos
                                        if (!words.isNull(j)) {
                                            word = words.getString(j)
                                            parsedTranslation.word = word
                                            // A word with no details slot keeps the
                                            // TranslateEntity defaults for progress, article and
                                            // meanings.
                                            if (!similar.isNull(j)) {
                                                val details = similar.getJSONArray(j)
                                                // Indices 3 and 4 are optional. A details array that
                                                // is too short, or a null slot, sets progress to 0.0
                                                // or article to null.
                                                if (details.length() <= 3) {
                                                    parsedTranslation.progress = 0.0
                                                } else {
                                                    if (details.isNull(3)) {
                                                        parsedTranslation.progress = 0.0
                                                    } else {
                                                        parsedTranslation.progress = details.getDouble(3)
                                                    }
                                                }
                                                if (details.length() <= 4) {
                                                    parsedTranslation.article = null
                                                } else {
                                                    if (details.isNull(4)) {
                                                        parsedTranslation.article = null
                                                    } else {
                                                        val meaning = details.getString(4)
                                                        parsedTranslation.article = meaning
                                                    }
                                                }
                                                if (!details.isNull(1)) {
                                                    val reverse = details.getJSONArray(1)
                                                    // Meanings are appended in the order they appear in
                                                    // the reply.
                                                    for (k in 0..reverse.length() - 1) {
                                                        parsedTranslation.meanings.add(reverse.getString(k))
                                                    }
                                                }
                                            }
                                            // An empty word is dropped here, after its details
                                            // were read, so it never reaches the list.
                                            if (word == null || word.length == 0) {
                                                continue
                                            }
                                            translations.add(parsedTranslation)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return translations
        }

        @Throws(JSONException::class)
        fun parseTranslation(response: String): TranslateEntity {
            // Reads only element 0 and appends the first string of each segment to word, in order.
            // A reply split into sentences is therefore joined into one text: segments "Hallo. "
            // and "Wie geht's?" are appended one after the other. Throws JSONException when the
            // reply is not a JSON array.
            val array = JSONArray(response)
            val parsedTranslation = TranslateEntity()
            if (array.length() > 0) {
                val translation = array.getJSONArray(0)
                if (translation.length() > 0) {
                    for (i in 0..translation.length() - 1) {
                        if (!translation.isNull(i)) {
                            if (!translation.isNull(i)) {
                                val gen = translation.getJSONArray(i)
                                if (gen.length() > 0 && !gen.isNull(0)) {
                                    parsedTranslation.word = parsedTranslation.word + gen.getString(0)

                                }
                            }

                        }
                    }
                    // isPrimary is set only when element 0 is non-empty. A reply of [] returns the
                    // entity unchanged.
                    parsedTranslation.isPrimary = true
                }
            }
            return parsedTranslation
        }

        // Puts a random dummy parameter at one randomly chosen placeholder and removes the others.
        fun fillPlaceholders(url: String): String {
            // Both draws use nextInt(10), so amount and length are each 0 to 9. amount picks the
            // marker that receives the extra parameter, and length sets the size of its value,
            // which can be empty.
            val rand = Random()
            val amount = 0 + rand.nextInt(10 - 0)
            Random()
            val length = 0 + rand.nextInt(10 - 0)
            // The text after "&q=" is the user's and holds no placeholder, so it is kept apart.
            val text = url.substringAfter("&q=", "")
            // The user's text is removed so the replacements below see only the fixed part. If q
            // is empty or "&q=" is absent, text is empty and res is the whole query.
            var res = url.removeSuffix(text)
            // The extra pair has a three-character name and a value of length characters, for
            // example k3x=9ab. The leading & added below makes it a separate pair.
            val one = randomString(3) + "=" + randomString(length)
            // Each branch puts the pair at one marker and deletes the other nine. Example with
            // amount 2: &tl=deZZ2&dt=bd becomes &tl=de&k3x=9ab&dt=bd. Amounts 7, 8 and 9 all place
            // the pair between oe=UTF-8 and &q=, because those three markers are adjacent.
            when (amount) {
                0 -> {
                    // Matching ignores case, so "zz0" anywhere before the text is replaced as well
                    // as "ZZ0".
                    res = res.replace("ZZ0", "&$one", true)
                    res = res.replace("ZZ1", "", true)
                    res = res.replace("ZZ2", "", true)
                    res = res.replace("ZZ3", "", true)
                    res = res.replace("ZZ4", "", true)
                    res = res.replace("ZZ5", "", true)
                    res = res.replace("ZZ6", "", true)
                    res = res.replace("ZZ7", "", true)
                    res = res.replace("ZZ8", "", true)
                    res = res.replace("ZZ9", "", true)
                }
                1 -> {
                    res = res.replace("ZZ1", "&$one", true)
                    res = res.replace("ZZ0", "", true)
                    res = res.replace("ZZ2", "", true)
                    res = res.replace("ZZ3", "", true)
                    res = res.replace("ZZ4", "", true)
                    res = res.replace("ZZ5", "", true)
                    res = res.replace("ZZ6", "", true)
                    res = res.replace("ZZ7", "", true)
                    res = res.replace("ZZ8", "", true)
                    res = res.replace("ZZ9", "", true)
                }
                2 -> {
                    res = res.replace("ZZ2", "&$one", true)
                    res = res.replace("ZZ0", "", true)
                    res = res.replace("ZZ1", "", true)
                    res = res.replace("ZZ3", "", true)
                    res = res.replace("ZZ4", "", true)
                    res = res.replace("ZZ5", "", true)
                    res = res.replace("ZZ6", "", true)
                    res = res.replace("ZZ7", "", true)
                    res = res.replace("ZZ8", "", true)
                    res = res.replace("ZZ9", "", true)
                }
                3 -> {
                    res = res.replace("ZZ3", "&$one", true)
                    res = res.replace("ZZ0", "", true)
                    res = res.replace("ZZ2", "", true)
                    res = res.replace("ZZ1", "", true)
                    res = res.replace("ZZ4", "", true)
                    res = res.replace("ZZ5", "", true)
                    res = res.replace("ZZ6", "", true)
                    res = res.replace("ZZ7", "", true)
                    res = res.replace("ZZ8", "", true)
                    res = res.replace("ZZ9", "", true)
                }
                4 -> {
                    res = res.replace("ZZ4", "&$one", true)
                    res = res.replace("ZZ0", "", true)
                    res = res.replace("ZZ2", "", true)
                    res = res.replace("ZZ1", "", true)
                    res = res.replace("ZZ3", "", true)
                    res = res.replace("ZZ5", "", true)
                    res = res.replace("ZZ6", "", true)
                    res = res.replace("ZZ7", "", true)
                    res = res.replace("ZZ8", "", true)
                    res = res.replace("ZZ9", "", true)
                }
                5 -> {
                    res = res.replace("ZZ5", "&$one", true)
                    res = res.replace("ZZ0", "", true)
                    res = res.replace("ZZ2", "", true)
                    res = res.replace("ZZ1", "", true)
                    res = res.replace("ZZ3", "", true)
                    res = res.replace("ZZ4", "", true)
                    res = res.replace("ZZ6", "", true)
                    res = res.replace("ZZ7", "", true)
                    res = res.replace("ZZ8", "", true)
                    res = res.replace("ZZ9", "", true)
                }
                6 -> {
                    res = res.replace("ZZ6", "&$one", true)
                    res = res.replace("ZZ0", "", true)
                    res = res.replace("ZZ2", "", true)
                    res = res.replace("ZZ1", "", true)
                    res = res.replace("ZZ3", "", true)
                    res = res.replace("ZZ5", "", true)
                    res = res.replace("ZZ4", "", true)
                    res = res.replace("ZZ7", "", true)
                    res = res.replace("ZZ8", "", true)
                    res = res.replace("ZZ9", "", true)
                }
                7 -> {
                    res = res.replace("ZZ7", "&$one", true)
                    res = res.replace("ZZ0", "", true)
                    res = res.replace("ZZ2", "", true)
                    res = res.replace("ZZ1", "", true)
                    res = res.replace("ZZ3", "", true)
                    res = res.replace("ZZ5", "", true)
                    res = res.replace("ZZ4", "", true)
                    res = res.replace("ZZ6", "", true)
                    res = res.replace("ZZ8", "", true)
                    res = res.replace("ZZ9", "", true)
                }
                8 -> {
                    res = res.replace("ZZ8", "&$one", true)
                    res = res.replace("ZZ0", "", true)
                    res = res.replace("ZZ2", "", true)
                    res = res.replace("ZZ1", "", true)
                    res = res.replace("ZZ3", "", true)
                    res = res.replace("ZZ5", "", true)
                    res = res.replace("ZZ4", "", true)
                    res = res.replace("ZZ7", "", true)
                    res = res.replace("ZZ6", "", true)
                    res = res.replace("ZZ9", "", true)
                }
                9 -> {
                    res = res.replace("ZZ9", "&$one", true)
                    res = res.replace("ZZ0", "", true)
                    res = res.replace("ZZ2", "", true)
                    res = res.replace("ZZ1", "", true)
                    res = res.replace("ZZ3", "", true)
                    res = res.replace("ZZ5", "", true)
                    res = res.replace("ZZ4", "", true)
                    res = res.replace("ZZ7", "", true)
                    res = res.replace("ZZ8", "", true)
                    res = res.replace("ZZ6", "", true)
                }
            }
            // The user's text is put back unchanged, so &q= stays the last pair.
            return res + text
        }

        /**
         * Builds a string of exactly length characters, each drawn at random from text. A length
         * of 0 or less returns an empty string.
         */
        fun randomString(length: Int): String {
            val builder = StringBuilder()
            val random = Random()
            val text = "abcefghijklmnopqrstuvwxyz0123456789"
            while (builder.length < length) {
                // nextFloat is always below 1.0, so the truncated index is at most text.length - 1
                // and never out of range.
                builder.append(text[(random.nextFloat() * text.length).toInt()])
            }
            return builder.toString()

        }

    }

}
