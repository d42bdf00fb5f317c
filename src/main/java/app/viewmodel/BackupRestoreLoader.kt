/*
 * Restores a JSON backup chosen by uri into the word database and posts true or false to result.
 * The loader is itself a suspend lambda, so it can be handed straight to a coroutine launch. It
 * chains three steps on its own scope: BackupFileReader turns the uri into text, BackupParser
 * turns the text into a WordBundle with Gson, and BackupRestorer inserts the collections named in
 * configs. Each step turns an exception into an empty string, null or false, so a failed step ends
 * as false instead of an error.
 */
package app.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.flashcard.WordCollection
import app.wordbook.WordBundle
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.coroutines.Continuation

/**
 * Backup and restore loader
 * - Parse backup file
 * - Restore to database
 * */
class BackupRestoreLoader(
    private val scope: CoroutineScope,
    private val viewModel: ImportExportViewModel,
    private val result: MutableLiveData<Boolean>,
    private val uri: Uri,
    private val configs: List<WordCollection>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launch block form: reads, parses and restores on the IO dispatcher.
     */
    constructor(
        result: MutableLiveData<Boolean>,
        viewModel: ImportExportViewModel,
        uri: Uri,
        configs: List<@JvmWildcard WordCollection>,
        completion: Continuation<*>?
    ) : this(CoroutineScope(Dispatchers.IO), viewModel, result, uri, configs)

    /**
     * The scope argument is not used; the work runs on the scope held by the loader, which the
     * secondary constructor creates on the IO dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) = restoreFromFile()

    /**
     * Each async is awaited at once, so read, parse and restore run strictly one after another.
     */
    suspend fun restoreFromFile() {
        val fileData = scope.async {
            BackupFileReader(viewModel, uri).read()
        }.await()

        val backup = scope.async {
            // An exception from Gson, such as one caused by the empty text a failed read returns,
            // becomes null here.
            runCatching { BackupParser(fileData).parse() }.getOrNull()
        }.await()

        val success = scope.async {
            // Short-circuits when parsing gave null, so the restorer never gets a missing bundle.
            backup != null && BackupRestorer(viewModel, backup, configs).restore()
        }.await()

        if (success) {
            result.postValue(true)
        } else {
            result.postValue(false)
        }
    }

    /**
     * BackupUri to data on String.
     * */
    class BackupFileReader(private val viewModel: ImportExportViewModel, private val uri: Uri) {
        /**
         * Joins the lines without separators; JSON survives this because line breaks between its
         * tokens carry no meaning. Any exception, such as the uri failing to open, returns an
         * empty string.
         */
        fun read(): String {
            val repository = viewModel.repository
            try {
                var line: String? = ""
                val buf = StringBuilder()
                val input = repository.context.contentResolver.openInputStream(uri)
                val reader = BufferedReader(InputStreamReader(input))

                line = reader.readLine()
                while (line != null) {
                    buf.append(line)
                    line = reader.readLine()
                }
                // Closing the reader also closes the stream under it.
                reader.close()

                return buf.toString()

            } catch (e: Exception) {
                return ""
            }
        }
    }

    /**
     * BackupData to WordBundle.
     * */
    class BackupParser(private val text: String) {
        fun parse(): WordBundle =
            Gson().fromJson(
                text,
                WordBundle::class.java
            )
    }

    class BackupRestorer(
        private val viewModel: ImportExportViewModel,
        private val backup: WordBundle,
        private val configs: List<WordCollection>
    ) {
        /**
         * Empty configs writes nothing yet returns true. An exception returns false, but rows
         * inserted before it stay written, since no transaction is opened here.
         */
        fun restore(): Boolean {
            val repository = viewModel.repository
            try {
                if (configs.contains(WordCollection.MY_WORDS)) {
                    backup.words.forEach {
                        // Words already stored get replaced, not updated.
                        repository.myWordDao.insert(it)
                    }
                }

                if (configs.contains(WordCollection.RECENT_WORDS)) {
                    backup.histories.forEach {
                        repository.wordHistoryDao.insert(it)
                    }
                }

                if (configs.contains(WordCollection.TRANSLATIONS)) {
                    backup.translations.forEach {
                        repository.wordTransDao.insert(it)
                    }
                }
                return true
            } catch (e: Exception) {
                return false
            }
        }
    }
}
