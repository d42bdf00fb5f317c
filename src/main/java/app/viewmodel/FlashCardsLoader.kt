/*
 * Builds a list of flashcard words from a FlashcardConfig and posts it to the view model's
 * baseWords LiveData. FlashCardsLoader runs the fetch on its scope and awaits it, and
 * FlashCardsFetcher chooses the source. That source is either the Top table, read through a
 * default Realm instance, or the user's words, read through the repository DAO. For either source,
 * the config chooses between the first numberOfCards rows and a random sample of at most that many
 * distinct rows.
 */
package app.viewmodel

import app.flashcard.FlashcardConfig
import app.flashcard.FlashcardSource
import app.flashcard.WordLevel
import com.us.easyenglish.realm.realmmodel.BaseWord
import com.us.easyenglish.realm.realmmodel.Top
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.random.Random

/**
 * FlashCards Loader
 * */
class FlashCardsLoader(
    private val scope: CoroutineScope,
    private val viewModel: BaseWordViewModel,
    private val query: FlashcardConfig
) {
    suspend fun requestFlashCards() {
        viewModel.baseWords.postValue(scope.async { FlashCardsFetcher(viewModel, query).fetch() }.await())
    }

    class FlashCardsFetcher(
        private val viewModel: BaseWordViewModel,
        private val query: FlashcardConfig
    ) {
        /**
         * When the view model has no repository, no query runs and null is posted as the card
         * list.
         */
        fun fetch() = viewModel.repository?.let {
            query.buildQuery()
        }

        /**
         * The Realm instance is opened on every call, even when the words come from the
         * repository, and it is closed before the list is returned.
         */
        private fun FlashcardConfig.buildQuery(): MutableList<BaseWord> {
            val flashCards = mutableListOf<BaseWord>()
            val realm = Realm.getDefaultInstance()

            if (this.source == FlashcardSource.TOP_20K) {
                if (!this.shuffle) {
                    val topResults =
                        realm.where(Top::class.java).limit(this.numberOfCards).sort(Top.ID).findAll()
                    // copyFromRealm detaches the rows, so they stay usable after realm.close()
                    // below.
                    flashCards.addAll(realm.copyFromRealm(topResults))
                } else {
                    val top20kQuery = realm.where(Top::class.java).sort(Top.ID).findAll()
                    val count =
                        if (this.numberOfCards < top20kQuery.size) this.numberOfCards else top20kQuery.size.toLong()

                    // Picks distinct random positions until enough cards are collected.
                    val added = mutableListOf<Int>()
                    var index = 0
                    // Seeded with the current time, so calls made at different moments draw
                    // different samples.
                    val rand = Random(System.currentTimeMillis())

                    while (index < count) {
                        val num = rand.nextInt(top20kQuery.size)
                        // Each duplicate check scans every pick made so far, and as added fills
                        // up, more draws land on taken positions and are redrawn.
                        if (!added.contains(num)) {
                            //could be null.
                            val copyFromRealm = realm.copyFromRealm(top20kQuery[num])
                            if (copyFromRealm != null) {
                                added.add(num)
                                flashCards.add(copyFromRealm)
                                index += 1
                            }
                        }
                    }
                }
            } else {
                if (!this.shuffle) {
                    flashCards.addAll(
                        if (this.wordLevel.contains(WordLevel.LEVEL_ALL)) {
                            viewModel.repository!!.myWordDao.getFirstByFavourites(
                                this.numberOfCards,
                                this.favourites
                            )
                        } else {
                            viewModel.repository!!.myWordDao.getFirstByLevels(
                                this.numberOfCards,
                                this.wordLevel.toTypedArray(),
                                this.favourites
                            )
                        }
                    )
                } else {
                    val myWords = if (this.wordLevel.contains(WordLevel.LEVEL_ALL)) {
                        viewModel.repository!!.myWordDao.getByFavourites(this.favourites)
                    } else {
                        viewModel.repository!!.myWordDao.getByLevels(
                            this.wordLevel.toTypedArray(),
                            this.favourites
                        )
                    }
                    // With no matching words, count is 0 and the loop is skipped, so nextInt is
                    // never called with a zero bound.
                    val count = if (this.numberOfCards < myWords.size) this.numberOfCards else myWords.size.toLong()

                    // Picks distinct random positions until enough cards are collected.
                    val added = mutableListOf<Int>()
                    var index = 0
                    val rand = Random(System.currentTimeMillis())

                    while (index < count) {
                        val num = rand.nextInt(myWords.size)
                        if (!added.contains(num)) {
                            // A null entry is skipped without advancing index, so another position
                            // is drawn in its place.
                            if (myWords[num] != null) {
                                added.add(num)
                                flashCards.add(myWords[num]!!)
                                index += 1
                            }
                        }
                    }
                }
            }
            // The cards are unmanaged copies or repository rows, so the instance can be closed.
            realm.close()
            return flashCards
        }
    }
}
