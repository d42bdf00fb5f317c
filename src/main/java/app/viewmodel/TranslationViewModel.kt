/*
 * Translates text for a source and target language, looking first in the repository's local store
 * and otherwise fetching from the network. Each request posts PROCESSING to status, then NONE or
 * NETWORK_ERROR, and posts results to translations (list path) or translation (single, uncached
 * path). Work runs in coroutines on the IO dispatcher, so LiveData is updated with postValue.
 * Network lists are saved back as UTF-8 JSON bytes, so a later identical request is served from
 * the store.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.us.easyenglish.realm.data.LanguageItem
import app.model.Translation
import app.model.TranslationState
import app.repo.TransRepo
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TranslationViewModel(context: Application) : AndroidViewModel(context) {

    @JvmField val repository = TransRepo.getInstance(context)

    @JvmField val status = MutableLiveData<TranslationState>(TranslationState.NONE)
    @JvmField val translations = MutableLiveData<List<Translation>>()
    val translation = MutableLiveData<Translation>()
    val _languages = MutableLiveData<List<LanguageItem>>()

    val languages: MutableLiveData<List<LanguageItem>>
        get() {
            // Loads the list from TransRepo only when it is null or empty, so an empty result is
            // loaded again on every read. Because it assigns value directly, LiveData requires
            // this getter to be read on the main thread.
            if (_languages.value.isNullOrEmpty()) {
                _languages.value = TransRepo.loadAll()
            }
            return _languages
        }

    fun requestTranslation(text: String, src: String, target: String) {
        status.postValue(TranslationState.PROCESSING)
        CoroutineScope(Dispatchers.IO).launch {
            val transOffline = async {
                // Lookup uses the lowercased text, matching the key written at save time, so
                // "Hello" and "hello" share one entry.
                repository.wordTransDao.findByWordSourceTarget(text.lowercase(Locale.getDefault()), src, target)
            }
            val cachedTrans = transOffline.await()
            // Stored bytes are the UTF-8 JSON of a List<Translation>; the TypeToken keeps the
            // element type for Gson.
            if (cachedTrans?.translation != null) {
                val data = String(
                    cachedTrans.translation!!,
                    Charsets.UTF_8
                )
                val trns = Gson().fromJson<List<Translation>>(data, object : TypeToken<List<Translation>>(){}.type)
                status.postValue(TranslationState.NONE)
                translations.postValue(trns)
            } else {
                // ya no hay una traduccion, crea un coroutine para buscalo en servidor
                val translationsResult = async {
                    try {
                        // A thrown exception sets NETWORK_ERROR and yields null, so nothing is
                        // posted or saved.
                        val trans = TransRepo.fetchTranslations(text, src, target)
                        status.postValue(TranslationState.NONE)
                        trans
                    }catch (e: Exception) {
                        status.postValue(TranslationState.NETWORK_ERROR)
                        null
                    }
                }
                val results = translationsResult.await()
                if (results != null) {
                    translations.postValue(results)
                    // Same lowercasing as the lookup, so the saved entry is found by later
                    // requests.
                    val w = text.lowercase(Locale.getDefault())

                    val data = Gson().toJson(results)
                    val dataArray = data.toByteArray(Charsets.UTF_8)
                     // cachear traduccion encontrada para uso posterior
                    repository.addTrans(w, src, target, dataArray)
                }
            }

        }
    }

    /**
     * Fetches a single Translation and never reads or writes the local store.
     */
    fun requestTranslationNoCache(text: String, src: String, trg: String) {
        status.postValue(TranslationState.PROCESSING)
        CoroutineScope(Dispatchers.IO).launch {
            val translationsResult = async {
                try {
                    val trans = TransRepo.fetchTranslation(text, src, trg)
                    status.postValue(TranslationState.NONE)
                    trans
                } catch (e: Exception) {
                    status.postValue(TranslationState.NETWORK_ERROR)
                    null
                }
            }
            val results = translationsResult.await()
            // A null result here only comes from a failed fetch, whose error status is already
            // posted.
            if (results != null) {
                translation.postValue(results)
            }
        }
    }

}
