/*
 * Coroutine body that writes a WordBundle as JSON to a content Uri and reports the outcome through
 * a LiveData. invoke builds a fresh instance through create and runs invokeSuspend at once.
 * invokeSuspend serializes exportObject with Gson, encodes the text as UTF-8, writes it through a
 * stream from the repository's ContentResolver, and posts true or false.
 */
package app.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.repo.BackupAllRepository;
import app.wordbook.WordBundle;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.functions.Function2;

import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import com.google.gson.Gson;

@DebugMetadata(c = "com.us.easyenglish.viewmodel.ImportExportViewModel$saveBackup$1", f = "ImportExportViewModel.kt", l = {}, m = "invokeSuspend") public final class SaveBackupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

public final WordBundle exportObject;

public final Uri uri;

public final MutableLiveData<Boolean> resultLiveData;

public final ImportExportViewModel viewModel;

@Override
public final Object invokeSuspend(Object value) {
// Rethrows if the coroutine was resumed with a failure result.
ResultKt.throwOnFailure(value);
BackupAllRepository repository = viewModel.repository;

boolean success = true;
// The stream is closed when the block ends, also after a failed write.
try (OutputStream outputStream = repository.context.getContentResolver().openOutputStream(uri)) {
// A null stream writes nothing, and because no IOException occurs, success stays true.
if (outputStream != null) {
  String json = new Gson().toJson(exportObject);

  byte[] bytes = json.getBytes(Charsets.UTF_8);

  outputStream.write(bytes);
}

} catch (IOException e) {e.printStackTrace();  success= false;} 
   // postValue works from any thread and delivers on the main thread later. Only IOException,
   // FileNotFoundException from openOutputStream included, turns the result false; other
   // exceptions leave invokeSuspend and nothing is posted.
   resultLiveData.postValue(success);
return Unit.INSTANCE;
}

// Arity 2 matches invoke, which takes a scope and a continuation.
public SaveBackupContinuation(MutableLiveData<Boolean> resultLiveData, ImportExportViewModel viewModel, WordBundle exportObject, Uri uri, Continuation<? super SaveBackupContinuation> completion) { super(2, (Continuation) completion);
this. resultLiveData = resultLiveData;
this. viewModel = viewModel;
this. exportObject = exportObject;
this. uri = uri;
}

@SuppressWarnings("unchecked")
@Override
public final Continuation<Unit> create(Object initialValue, Continuation<?> completion) {
// Copies the captured values into a new instance tied to completion; initialValue is not used.
return (Continuation<Unit>) (Continuation) new SaveBackupContinuation(resultLiveData, viewModel, exportObject, uri, (Continuation) completion);
}

@SuppressWarnings("unchecked")
@Override
public final Object invoke(Object ctx, Object arg1) {
// The scope is cast but not used further; the body starts with a Unit resume value.
return ((SaveBackupContinuation) (Object) create(((CoroutineScope)ctx), ((Continuation)arg1))).invokeSuspend(Unit.INSTANCE);
}
}
