package app.repo;

import androidx.lifecycle.MutableLiveData;

import app.flashcard.WordCollection;

import app.wordbook.WordBundle;

import coroutinecore.Resumable;

import coroutineimpl.DebugInfo;
import coroutineimpl.SuspendBlock;

import coroutines.ScopeOwner;

import coroutinestate.SuspendState;

import functions.TwoArgFunction;

import java.util.ArrayList;
import java.util.List;

import kotlinunit.UnitValue;

import results.ResultChecks;

@DebugInfo(
        c = "com.us.easyenglish.repo.ImportExportRepository$getBackUpHolder$1",
        f = "ImportExportRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetBackUpHolderCoroutine extends SuspendBlock implements TwoArgFunction {
    public final List<WordCollection> types;
    public final BackupAllRepository repository;
    public final MutableLiveData<WordBundle> result;

    public GetBackUpHolderCoroutine(List<? extends WordCollection> types, BackupAllRepository repository, MutableLiveData<WordBundle> result, Resumable<? super GetBackUpHolderCoroutine> completion) {
        super(completion);
        this.types = (List<WordCollection>) types;
        this.repository = repository;
        this.result = result;
    }

    @Override
    public final Resumable<UnitValue> create(Object value, Resumable<?> completion) {
        return (Resumable<UnitValue>) (Resumable) new GetBackUpHolderCoroutine(this.types, this.repository, this.result, (Resumable) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation runs a fresh copy built by create(), so this instance's fields are never
        // reused across runs.
        return ((GetBackUpHolderCoroutine) (Object) this.create((ScopeOwner) p1, (Resumable) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure.
        ResultChecks.throwOnFailure(previousResult);
        // A new bundle on every run. With an empty types list it stays empty but is still
        // delivered.
        WordBundle backUpHolder = new WordBundle();
        // Each collection is read at most once, so duplicate entries in types do not duplicate
        // data.
        if (this.types.contains(WordCollection.MY_WORDS)) {
            ArrayList list = this.repository.myWordsRepository.getAllViewed();
            backUpHolder.words.addAll(list);
        }

        if (this.types.contains(WordCollection.RECENT_WORDS)) {
            ArrayList list = this.repository.recentWordsRepository.getHistoryNewest();
            backUpHolder.histories.addAll(list);
        }

        if (this.types.contains(WordCollection.TRANSLATIONS)) {
            ArrayList list = this.repository.translationsRepository.getAll();
            backUpHolder.translations.addAll(list);
        }

        // Delivered only after every requested DAO read has returned. The block never suspends, so
        // it always returns Unit.
        this.result.h(backUpHolder);
        return UnitValue.INSTANCE;
    }
}
