/*
 * Looks up a word's dictionary glosses grouped by part of speech and its synonyms and antonyms in
 * Realm, and posts each result to the view model's live data. The GetMeaningsCoroutine class is
 * the suspend block that forwards to getMeanings with its scope. Each lookup opens its own default
 * Realm instance inside an async block and closes it before returning its result.
 */
package app.viewmodel

import app.wordbook.PartOfSpeechSet
import app.wordbook.WordEntry
import com.us.easyenglish.realm.realmmodel.Gloss
import com.us.easyenglish.realm.realmmodel.SAWord
import com.us.easyenglish.realm.realmmodel.Word
import io.realm.Case
import io.realm.Realm
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The launch block for getMeanings, as callers start it: the view model and the word to look up.
 */
class GetMeaningsCoroutine(
    private val viewModel: WordViewModel,
    private val query: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards straight to getMeanings; the completion argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getMeanings(scope, query)
}

/**
 * Runs two lookups one after another. Part-of-speech glosses reach definitions before the synonym
 * lookup starts.
 */
suspend fun WordViewModel.getMeanings(scope:CoroutineScope, query: String){

    // Awaited right after, so this async adds no parallelism; with a null repository the block
    // yields null, and null is posted.
    val definitionsResult =  scope.async {
        repository?.run {


            var partOfSpeechSet = PartOfSpeechSet()

            val realm = Realm.getDefaultInstance()
            val wordQuery = realm?.where(Word::class.java)
            // The query is lowercased and compared exactly against the TEXT_CASE_INSENSITIVE
            // field.
            wordQuery?.equalTo(Word.TEXT_CASE_INSENSITIVE,query.lowercase(),Case.SENSITIVE)
            val words =  wordQuery?.findAll()
            for (w in words!!){
                val glossQuery = realm.where(Gloss::class.java)
                glossQuery.equalTo("id",w.id,Case.SENSITIVE)
                val gloss = glossQuery.findFirst() as Gloss?
                if (w.descriptiveType.contains("Noun", ignoreCase = false)){
                    partOfSpeechSet.noun?.add(gloss?.text,true)
                }else if (w.descriptiveType.contains("Verb", ignoreCase = false)){
                    partOfSpeechSet.verb?.add(gloss?.text,true)
                }
                if (w.descriptiveType.contains("Adjective", ignoreCase = false)){
                    partOfSpeechSet.adjective?.add(gloss?.text,true)
                }
                if (w.descriptiveType.contains("Semantic", ignoreCase = false)){
                    partOfSpeechSet.semantic?.add(gloss?.text,true)
                }
                if (w.descriptiveType.contains("Adverb", ignoreCase = false)){
                    partOfSpeechSet.adverb?.add(gloss?.text,true)
                }

            }
            realm.close()
            partOfSpeechSet
        }
    }

    // postValue allows this to run off the main thread; observers see the definitions before the
    // synonym lookup starts.
    definitions.postValue(definitionsResult.await())

    val synonymsAntonymsResult =  scope.async {
        // Unlike the first lookup, a null repository throws here.
        repository!!.run {
            val entry = WordEntry(query)
            val realm = Realm.getDefaultInstance()
            val saQuery = realm?.where(SAWord::class.java)
            saQuery?.equalTo("text",query,Case.INSENSITIVE)
            saQuery?.sort("SANumber")
            val saResults = saQuery?.findAll()
            saResults?.apply {
                // Only the first two rows in SANumber order feed the synonym and antonym searches.
                val limit = 2
                val list = take(limit)
                for (r in list){
                    val synonymQuery = realm?.where(SAWord::class.java)
                    synonymQuery?.equalTo(SAWord.SYNONYM, r.synonym)
                    // copyFromRealm returns unmanaged in-memory copies of the matches.
                    val synonymWords = realm?.copyFromRealm(synonymQuery?.findAll())
                    synonymWords?.apply {
                        for (synonymWord in this){
                            // A candidate is skipped if it contains the query word, case ignored,
                            // or already appears in the collected text, which removes duplicates.
                            if (!synonymWord.text.contains(entry.word, ignoreCase = true) && !entry.synonyms.contains(synonymWord.text))
                            {
                                // Each synonym is appended with a trailing ", ", giving text like
                                // "big, large, ".
                                entry.synonyms = "${entry.synonyms}${synonymWord.text}, "
                            }
                        }
                    }
                    val antonymQuery = realm?.where(SAWord::class.java)
                    antonymQuery?.equalTo(SAWord.SYNONYM, r.antonym)
                    val antonymWords = realm?.copyFromRealm(antonymQuery?.findAll())
                    antonymWords?.apply {
                        for (antonymWord in this){
                            // Antonyms accumulate in entry.antonyms, while the synonyms above
                            // go to entry.synonyms.
                            if (!antonymWord.text.contains(entry.word, ignoreCase = true) &&!entry.antonyms.contains(antonymWord.text))
                            {
                                entry.antonyms = "${entry.antonyms}${antonymWord.text}, "
                            }
                        }
                    }
                }
            }
            realm.close()
            entry
        }
    }.await()

    // Posts the entry with its synonyms and antonyms, after the definitions are already posted.
    synonymsAntonyms.postValue(synonymsAntonymsResult)
}
