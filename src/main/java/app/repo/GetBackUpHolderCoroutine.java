/*
 * Coroutine body that reads the chosen word collections from the repository's DAOs into one
 * WordBundle and posts it to a LiveData. The types list picks the collections: each known entry
 * adds one DAO read, and anything not listed is left untouched in the new bundle.
 */
package app.repo;

import androidx.lifecycle.MutableLiveData;

import app.flashcard.WordCollection;

import app.wordbook.WordBundle;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;

@DebugMetadata(
        c = "com.us.easyenglish.repo.ImportExportRepository$getBackUpHolder$1",
        f = "ImportExportRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetBackUpHolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<WordCollection> types;
    public final BackupAllRepository repository;
    public final MutableLiveData<WordBundle> result;

    public GetBackUpHolderCoroutine(List<? extends WordCollection> types, BackupAllRepository repository, MutableLiveData<WordBundle> result, Continuation<? super GetBackUpHolderCoroutine> completion) {
        super(2, (Continuation) completion);
        this.types = (List<WordCollection>) types;
        this.repository = repository;
        this.result = result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is ignored; a fresh instance is built with the same types, repository
        // and target LiveData, so each start runs on its own state.
        return (Continuation<Unit>) (Continuation) new GetBackUpHolderCoroutine(this.types, this.repository, this.result, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once with Unit as the resumed value.
        return ((GetBackUpHolderCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        // Rethrows if the value passed in carries a failure, before any database read.
        ResultKt.throwOnFailure(previousResult);
        WordBundle backUpHolder = new WordBundle();
        // contains is used, so a collection listed twice is still read only once; with an empty
        // types list the bundle is posted with nothing added. For example, [MY_WORDS,
        // TRANSLATIONS] fills words and translations and skips the history query.
        if (this.types.contains(WordCollection.MY_WORDS)) {
            ArrayList list = this.repository.myWordDao.getAllUnordered();
            backUpHolder.words.addAll(list);
        }

        if (this.types.contains(WordCollection.RECENT_WORDS)) {
            ArrayList list = this.repository.wordHistoryDao.getHistoryNewest();
            backUpHolder.histories.addAll(list);
        }

        if (this.types.contains(WordCollection.TRANSLATIONS)) {
            ArrayList list = this.repository.wordTransDao.getAll();
            backUpHolder.translations.addAll(list);
        }

        // postValue may be called from a background thread; LiveData delivers the bundle on the
        // main thread.
        this.result.postValue(backUpHolder);
        return Unit.INSTANCE;
    }
}
