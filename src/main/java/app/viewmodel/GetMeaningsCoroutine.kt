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
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getMeanings(scope, query)
}

/**
 * Runs two lookups one after another. Part-of-speech glosses reach definitions before the synonym
 * lookup starts.
 */
suspend fun WordViewModel.getMeanings(scope:CoroutineScope, query: String){

    val definitionsResult =  scope.async {
        repository?.run {


            var partOfSpeechSet = PartOfSpeechSet()

            val realm = Realm.getDefaultInstance()
            val realmResults = realm?.where(Word::class.java)
            // The lowercased query is compared case-sensitively, so this field matches only when
            // it holds lowercase text.
            realmResults?.equalTo(Word.TEXT_CASE_INSENSITIVE,query.lowercase(),Case.SENSITIVE)
            val words =  realmResults?.findAll()
            for (w in words!!){
                val glossResult = realm.where(Gloss::class.java)
                glossResult.equalTo("id",w.id,Case.SENSITIVE)
                val mGloss = glossResult.findFirst() as Gloss?
                if (w.descriptiveType.contains("Noun", ignoreCase = false)){
                    partOfSpeechSet.noun?.add(mGloss?.text,true)
                }else if (w.descriptiveType.contains("Verb", ignoreCase = false)){
                    partOfSpeechSet.verb?.add(mGloss?.text,true)
                }
                if (w.descriptiveType.contains("Adjective", ignoreCase = false)){
                    partOfSpeechSet.adjective?.add(mGloss?.text,true)
                }
                if (w.descriptiveType.contains("Semantic", ignoreCase = false)){
                    partOfSpeechSet.semantic?.add(mGloss?.text,true)
                }
                if (w.descriptiveType.contains("Adverb", ignoreCase = false)){
                    partOfSpeechSet.adverb?.add(mGloss?.text,true)
                }

            }
            realm.close()
            partOfSpeechSet
        }
    }

    definitions.postValue(definitionsResult.await())

    val synonymsAntonymsResult =  scope.async {
        // Unlike the first lookup, a null repository throws here.
        repository!!.run {
            val entry = WordEntry(query)
            val realm = Realm.getDefaultInstance()
            val saResult = realm?.where(SAWord::class.java)
            saResult?.equalTo("text",query,Case.INSENSITIVE)
            saResult?.sort("SANumber")
            val saResults = saResult?.findAll()
            saResults?.apply {
                // Only the first two matches contribute synonyms and antonyms.
                val limit = 2
                val list = take(limit)
                for (r in list){
                    val saWordResult = realm?.where(SAWord::class.java)
                    saWordResult?.equalTo(SAWord.SYNONYM, r.synonym)
                    val saResult1 = realm?.copyFromRealm(saWordResult?.findAll())
                    saResult1?.apply {
                        for (r1 in this){
                            // Skips texts that contain the query and texts already present as a
                            // substring. Each kept text gets a trailing separator, as in "big,
                            // large, ".
                            if (!r1.text.contains(entry.word, ignoreCase = true) && !entry.synonyms.contains(r1.text))
                            {
                                entry.synonyms = "${entry.synonyms}${r1.text}, "
                            }
                        }
                    }
                    val saWordAntonyms = realm?.where(SAWord::class.java)
                    saWordAntonyms?.equalTo(SAWord.SYNONYM, r.antonym)
                    val saResult2 = realm?.copyFromRealm(saWordAntonyms?.findAll())
                    saResult2?.apply {
                        for (r2 in this){
                            // Antonyms accumulate in entry.antonyms, while the synonyms above
                            // go to entry.synonyms.
                            if (!r2.text.contains(entry.word, ignoreCase = true) &&!entry.antonyms.contains(r2.text))
                            {
                                entry.antonyms = "${entry.antonyms}${r2.text}, "
                            }
                        }
                    }
                }
            }
            realm.close()
            entry
        }
    }.await()

    synonymsAntonyms.postValue(synonymsAntonymsResult)
}
