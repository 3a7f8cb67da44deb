/*
 * Loads a meeting list from a remote API on a background worker and keeps the latest non-null
 * result in a shared static field. Callers queue work through start, which builds an intent with a
 * fixed action and two string extras. onHandleIntent checks that action and passes the extras to
 * loadMeetingList, which subscribes to the API call and then blocks the worker thread on a latch
 * until the success or error callback counts it down. onDestroy unsubscribes the stored
 * subscription.
 */
package com.galvobex.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.galvobex.api.ApiClient;
import com.galvobex.data.ResultData;
import com.galvobex.utils.AppLogger;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class MeetingListService extends IntentService {

    /**
     * Written by the success callback on the main thread, and only when the response carries
     * non-null data, so a response without data leaves the previous list in place; it stays null
     * until the first such response.
     */
    public static List<String> meetingList;

    /**
     * Holds the most recent request's subscription so onDestroy can release it.
     */
    private Subscription subscription;

    public MeetingListService() {
        // The string names the worker thread that IntentService creates.
        super("OrderMeetingListIntentService");
    }

    /**
     * Starts this service to load the meeting list with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void start(Context context, String param1, String param2) {
        Intent intent = new Intent(context, MeetingListService.class);
        // The action and extra keys must match the strings checked in onHandleIntent, or the
        // intent is ignored.
        intent.setAction("com.galvobex.service.action.FOO");
        intent.putExtra("com.galvobex.service.extra.PARAM1", param1);
        intent.putExtra("com.galvobex.service.extra.PARAM2", param2);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or any other action is dropped without loading anything.
        if (intent != null) {
            final String action = intent.getAction();
            if ("com.galvobex.service.action.FOO".equals(action)) {
                final String param1 = intent.getStringExtra("com.galvobex.service.extra.PARAM1");
                final String param2 = intent.getStringExtra("com.galvobex.service.extra.PARAM2");
                loadMeetingList(param1, param2);
            }
        }
    }

    private void loadMeetingList(String param1, String param2) {
        // The worker thread waits on the latch until the response or error has been handled, so
        // IntentService does not stop itself and unsubscribe before the result arrives.
        final CountDownLatch latch = new CountDownLatch(1);
        // The request runs on the io scheduler while both callbacks run on the main thread, so the
        // latch is released from the main thread as this worker waits.
        subscription = ApiClient.create("http://m.pharmacy-mall.example/")
                .getMeetingList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<List<String>>>() {
                               @Override
                               public void call(ResultData<List<String>> tResultData) {
                                   handleResult(tResultData);
                                   latch.countDown();
                               }

                               public void handleResult(ResultData<List<String>> data) {
                                   if (data.getData() != null) {
                                       meetingList = data.getData();
                                       AppLogger.log(meetingList.toString());
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   handleError(throwable);
                                   latch.countDown();
                               }

                               public void handleError(Throwable error) {

                               }
                           }
                );
        try {
            // Blocks until one of the callbacks has run; on interrupt it restores the interrupt
            // flag and returns without waiting further.
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.log("destroy");
        // Null if no intent with the matching action was handled.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
