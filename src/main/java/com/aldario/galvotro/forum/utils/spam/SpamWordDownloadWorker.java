package com.aldario.galvotro.forum.utils.spam;

import android.content.Context;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import app.moderation.BannedList;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.aldario.galvotro.utils.PrefManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Downloads the spam word list from Firestore and stores it locally.
 */
public final class SpamWordDownloadWorker extends CoroutineWorker {

    private final Context context;
    private final WorkerParameters workerParams;

    public SpamWordDownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        this.workerParams = workerParams;
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> cont) {

        DocumentReference ref =  FirebaseFirestore.getInstance()
                .collection("SPAM")
                .document("wordList");

        // Starts the asynchronous read of SPAM/wordList; doWork waits for its result below
        // before returning.
        Task task = ref.get();

        // Adapts the snapshot callback to the one-argument function type Function1, hence the arity 1
        // passed to the superclass.
        final class WordListSnapshotHandler extends Lambda implements Function1 {
            WordListSnapshotHandler() {
                super(1);
            }

            public final void handleSnapshot(DocumentSnapshot snapshot) {
                // A null snapshot or a document that maps to no BannedList leaves the stored
                // list unchanged.
                if (snapshot != null) {
                    try {
                        BannedList wordList = snapshot.toObject(BannedList.class);
                        if (wordList != null) {
                            new PrefManager(context)
                                    .putObject(wordList, "BANNED_LIST_STRING");
                        }
                    } catch (Exception e) {
                        Log.i("TAGGGED", "Error -> " + e);
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                handleSnapshot((DocumentSnapshot) o);
                // Returns Unit.INSTANCE as the function result, since the handler produces no value of
                // its own.
                return Unit.INSTANCE;
            }
        }

        Function1 handleDocumentSnapshot = new WordListSnapshotHandler();

        try {
            // A task already complete is read at once; Tasks.await refuses the main thread.
            Object o = task.isComplete() ? task.getResult() : Tasks.await(task);
            SpamWordDownloadWorker.invokeSuccessCallback(handleDocumentSnapshot, o);
        } catch (Exception e) {
            SpamWordDownloadWorker.logFailure(e);
            return ListenableWorker.Result.retry();
        }

        ListenableWorker.Result result = ListenableWorker.Result.success();
        return result;
    }

    private static final void invokeSuccessCallback(Function1 callback, Object o) {
        callback.invoke(o);
    }

    /**
     * Logs a read failure; the worker then asks to be retried.
     */
    private static final void logFailure(Exception exception) {
        Log.i("TAGGGED", "get failed with ", exception);
    }
}
