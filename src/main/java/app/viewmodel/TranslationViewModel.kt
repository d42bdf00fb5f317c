package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import typeliteral.TypeToken
import fb.LanguageItem
import fb.Translation
import fb.TranslationState
import app.repo.AddTransCoroutine
import app.repo.TransRepo
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TranslationViewModel(context: Application) : AndroidViewModel(context) {

    private val repository = TransRepo.getInstance(context)

    val status = MutableLiveData<TranslationState>(TranslationState.NONE)
    val translations = MutableLiveData<List<Translation>>()
    val translation = MutableLiveData<Translation>()
    val recentWords = MutableLiveData<List<LanguageItem>>()

    val _recentWords: MutableLiveData<List<LanguageItem>>
        get() {
            // Loads from the repository only while the list is null or empty; setting value
            // directly requires the main thread.
            if (recentWords.value.isNullOrEmpty()) {
                recentWords.value = repository.loadAll()
            }
            return recentWords
        }

    fun requsetTranslation(text: String, src: String, target: String) {
        status.postValue(TranslationState.PROCESSING)
        CoroutineScope(Dispatchers.IO).launch {
            val transOffline = async {
                repository.wordTransDao.findByWordSourceTarget(text.lowercase(Locale.getDefault()), src, target)
            }
            val cachedTrans = transOffline.await()
            // A hit needs stored bytes; they hold the UTF-8 JSON list written further down.
            if (cachedTrans?.translation != null) {
                val data = String(
                    cachedTrans.translation,
                    Charsets.UTF_8
                )
                // The anonymous TypeToken subclass keeps the List<Translation> element type at
                // runtime so Gson builds Translation objects.
                val trns = Gson().fromJson<List<Translation>>(data, object : TypeToken<List<Translation>>(){}.type)
                status.postValue(TranslationState.NONE)
                translations.postValue(trns)
            } else {
                // ya no hay una traduccion, crea un coroutine para buscalo en servidor
                val translationsResult = async {
                    try {
                        val trans = repository.fetchTranslations(text, src, target)
                        status.postValue(TranslationState.NONE)
                        trans
                    }catch (e: Exception) {
                        // On failure the result is null, so translations keeps its previous value
                        // and nothing is cached.
                        status.postValue(TranslationState.NETWORK_ERROR)
                        null
                    }
                }
                val results = translationsResult.await()
                if (results != null) {
                    translations.postValue(results)
                    // Lowercased with the default locale so the cache key matches the lookup at
                    // the top, while the fetch above still sends the text as typed.
                    val w = text.lowercase(Locale.getDefault())

                    val data = Gson().toJson(results)
                    val dataArray = data.toByteArray(Charsets.UTF_8)
                     // cachear traduccion encontrada para uso posterior
                    repository.launch(block = AddTransCoroutine(repository, w, src, target, dataArray))
                }
            }

        }
    }

    /**
     * Skips the cache lookup and write, and posts to translation rather than translations.
     */
    fun requsetTranslationNoCache(text: String, src: String, trg: String) {
        status.postValue(TranslationState.PROCESSING)
        CoroutineScope(Dispatchers.IO).launch {
            val translationsResult = async {
                try {
                    val trans = repository.fetchTranslation(text, src, trg)
                    status.postValue(TranslationState.NONE)
                    trans
                } catch (e: Exception) {
                    status.postValue(TranslationState.NETWORK_ERROR)
                    null
                }
            }
            val results = translationsResult.await()
            if (results != null) {
                translation.postValue(results)
            }
        }
    }

}
