/*
 * Many unrelated deferred actions share one Runnable: the int tag picks a case in run, which casts
 * target to the type that case expects and acts on it. Some cases repost this same instance. The
 * auto-scroller reposts once per animation frame and the player fragment once a second, each until
 * its stop condition holds. The main activity updater reposts on every run. Failures from the
 * wrapped work in the plain worker case, the delegating worker case and the default case are
 * caught and turned into results or failure handling rather than escaping run. A target of the
 * wrong type for its tag fails with ClassCastException when run.
 */
package app.util;

import analytics.AppInfo;
import analytics.BackgroundTask;
import analytics.Config;
import analytics.ConfigSource;
import analytics.EligibilityChecker;
import analytics.Flags;
import analytics.LocalStore;
import analytics.Logger;
import analytics.MeasurementHost;
import analytics.ServiceCall;
import analytics.ServiceClient;
import analytics.SessionStore;
import analytics.SessionTimerState;
import analytics.SessionTracker;
import analytics.TaggedTask;
import analytics.TimePref;
import analytics.TriggerService;
import analytics.UploadComponent;
import analytics.UploadHelper;
import analytics.UploadManager;
import analytics.UploadPrefs;
import analytics.UploadRunner;
import analytics.UploadScheduler;

import api.ApiCall;
import api.ClientConnection;
import api.SignInCallback;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.z_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import appset.AppSetIdStore;

import client.ApiClient;

import com.belriren.banglageeta.MainFlipActivity;
import com.belriren.banglageeta.R;
import com.belriren.banglageeta.SplashActivity;
import com.google.android.gms.internal.ads.Av;
import com.google.android.gms.internal.ads.C0_2;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.material.textfield.TextInputLayout;

import consent.AvailableForm;
import consent.CachedProvider;
import consent.ComponentHolder;
import consent.ConsentComponent;
import consent.ConsentInfo;
import consent.DelegatingProvider;
import consent.FormError;
import consent.FormErrorListener;
import consent.FormLoader;
import consent.FormManager;
import consent.LoaderDependencies;
import consent.LoaderProvider;
import consent.ThreadUtil;
import consent.ViewFactory;

import constraints.ConstraintTracker;

import core.FormProvider;
import core.State;
import core.StateMachine;

import drag.DragHelper;

import drawer.DrawerParams;
import drawer.DrawerPeeker;

import effects.EdgeEffectHolder;

import futures.FutureResult;

import guard.Guard;

import inject.InstanceFactory;

import jobbase.BaseJob;

import jobs.ResumeJob;

import model.WorkSpecEntry;

import request.PendingRequest;

import results.ConnectionStatus;

import scheduling.Scheduling;
import scheduling.SchedulingContext;

import scroll.AutoScroller;
import scroll.ScrollRamp;

import support.Tokens;

import tasks.ConnectionRef;

import views.ViewCompatHelper;

import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;
import work.WorkResult;

import workimpl.WorkRuntime;

import java.util.Collections;
import java.util.WeakHashMap;

import settings.ProgressViewActivity;

import app.ui.LoadProgressTask;
import app.ui2.PermissionResultCallback;
import app.ui2.PlaybackResultHandler;
import app.ui2.PlayerFragment;

// Runnable whose action is chosen by its tag and applied to the held target.
public final class SwitchTask implements Runnable {
    /**
     * Values 0 to 27 each have their own case in run; any other value falls to the default, which
     * expects a ResumeJob target.
     */
    public final int tag;
    /**
     * Cast in run to the type the selected case expects, so a target of another type fails only
     * when run executes, not at construction.
     */
    public Object target;

    public SwitchTask(int tag) {
        this.tag = tag;
    }

    public SwitchTask(ApiCall job, PendingRequest target) {
        this.tag = 7;
        this.target = target;
    }

    public SwitchTask(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Fixes tag 24, whose case starts uploads through the runner's manager.
     */
    public SwitchTask(UploadRunner target, boolean ignored) {
        this.tag = 24;
        this.target = target;
    }

    /**
     * Fixes tag 26, the upload manager start-up sequence.
     */
    public SwitchTask(UploadManager target, androidx.emoji2.text.m_2 ignored) {
        this.tag = 26;
        this.target = target;
    }

    /**
     * Used by tag 20: under the lock on a it takes the value in f and puts z_2.k in its place, so
     * the value is handed on only once even if two runs overlap. e is then called with that value
     * after the lock is released.
     */
    private final void dispatchPending() {
        Object obj;
        z_2 viewModel = (z_2) target;
        synchronized (viewModel.a) {
            obj = viewModel.f;
            viewModel.f = z_2.k;
        }
        viewModel.e(obj);
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0:
                ViewPager viewPager = (ViewPager) target;
                viewPager.setScrollState(0);
                return;
            case 1:
                Worker worker = (Worker) target;
                // Runs doWork on this thread and hands its result to w.k; any Throwable, errors
                // included, goes to w.l instead, so nothing escapes run.
                try {
                    WorkResult result = worker.doWork();
                    worker.w.k(result);
                    return;
                } catch (Throwable e) {
                    worker.w.l(e);
                    return;
                }
            case 2:
                StateMachine stateMachine = (StateMachine) target;
                // Moves to Initial with the empty token only when canReset allows; otherwise the
                // task does nothing.
                if (stateMachine.canReset()) {
                    stateMachine.moveTo(State.Initial, Tokens.EMPTY);
                    return;
                }
                return;
            case 3:
                TextInputLayout textInputLayout = (TextInputLayout) target;
                View endIconView = textInputLayout.t.x;
                // Clicks the view at t.x programmatically, then jumps its drawables to their
                // current state so no state-change animation is left running.
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            case 4:
                ClientConnection connection = (ClientConnection) target;
                connection.reconnect();
                return;
            case 5:
                ConnectionRef connectionRef = (ConnectionRef) target;
                // The ref's connection must be a ClientConnection; the reason names the client's
                // class, e.g. a class x.Client gives "x.Client disconnecting because it was signed
                // out."
                ApiClient apiClient = ((ClientConnection) connectionRef.connection).client;
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            // Reports a ConnectionStatus with code 4 to the callback's listener.
            case 6:
                ((SignInCallback) target).listener.onResult(new ConnectionStatus(4));
                return;
            case 7:
                throw null;
            case 8:
                // Each exit below ends with one z.k call, except the success path. It gives
                // failure when there is no delegate class name, no delegate instance or no stored
                // work spec, and retry when constraints are unmet. Otherwise the outcome is left
                // to the delegate's future.
                ConstraintTrackingWorker worker3 = (ConstraintTrackingWorker) target;
                Object obj = worker3.getInputData().a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // Anything other than a String under that key counts as absent, so a wrong type
                // ends as a failure just like a missing name.
                String str = obj instanceof String ? (String) obj : null;
                if (TextUtils.isEmpty(str)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.B, "No worker to delegate to.");
                    worker3.z.k(new FailureResult());
                    return;
                }
                // Builds the delegate from the class name through the worker factory, passing w
                // along; a null result means the factory could not make it.
                worker3.A = worker3.getWorkerFactory().a(worker3.getApplicationContext(), str, worker3.w);
                if (worker3.A == null) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.B, "No worker to delegate to.");
                    worker3.z.k(new FailureResult());
                    return;
                }
                // Looks up this worker's own spec by its id string; its constraints are what the
                // tracker below checks.
                WorkSpecEntry workSpec = WorkRuntime.getInstance(worker3.getApplicationContext()).database.workSpecDao().getWorkSpec(worker3.getId().toString());
                if (workSpec == null) {
                    FailureResult failure = new FailureResult();
                    worker3.z.k(failure);
                    return;
                }
                // The tracker is given only this one spec, so areAllConstraintsMet answers for
                // this worker's id alone.
                ConstraintTracker tracker = new ConstraintTracker(worker3.getApplicationContext(), worker3.getTaskExecutor(), worker3);
                tracker.replace(Collections.singletonList(workSpec));
                if (!tracker.areAllConstraintsMet(worker3.getId().toString())) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.B, "Constraints not met for delegate " + str + ". Requesting retry.");
                    RetryResult retry = new RetryResult();
                    worker3.z.k(retry);
                    return;
                }
                WorkLogger.get().debug(ConstraintTrackingWorker.B, "Constraints met for delegate " + str);
                try {
                    // The delegate's future gets Av(15, this worker, the future) as a listener on
                    // the background executor; no result is set here on this path.
                    FutureResult startWork = worker3.A.startWork();
                    startWork.addListener(new Av(15, worker3, startWork, false), worker3.getBackgroundExecutor());
                    return;
                } catch (Throwable th2) {
                    WorkLogger logger = WorkLogger.get();
                    String str2 = ConstraintTrackingWorker.B;
                    logger.debug(str2, "Delegated worker " + str + " threw exception in startWork.", th2);
                    Object obj2 = worker3.x;
                    // If startWork throws, the outcome is chosen under the lock x: retry when y is
                    // set, failure otherwise.
                    synchronized (obj2) {
                        if (!worker3.y) {
                            FailureResult failure2 = new FailureResult();
                            worker3.z.k(failure2);
                        } else {
                            WorkLogger.get().debug(str2, "Constraints were unmet, Retrying.");
                            RetryResult retry2 = new RetryResult();
                            worker3.z.k(retry2);
                        }
                        return;
                    }
                }
            case 9:
                // One animation frame of auto-scrolling; the task reposts itself while animating
                // and clears animating to stop.
                AutoScroller autoScroller = (AutoScroller) target;
                if (autoScroller.animating) {
                    boolean reset = autoScroller.needsReset;
                    ScrollRamp ramp = autoScroller.ramp;
                    // A pending reset restarts the ramp at the current time: stopTime -1 marks it
                    // as still running and stopValue starts at 0.5.
                    if (reset) {
                        autoScroller.needsReset = false;
                        ramp.getClass();
                        long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = currentTimeMillis;
                        ramp.stopTime = -1L;
                        ramp.lastTime = currentTimeMillis;
                        ramp.stopValue = 0.5f;
                    }
                    // Frames continue while the ramp is not stopped (stopTime <= 0) or still
                    // inside its ramp-down window, and shouldAnimate agrees. For example, stopTime
                    // 1000 with rampDownDuration 500 allows frames up to time 1500.
                    if ((ramp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= ramp.stopTime + ramp.rampDownDuration) && autoScroller.shouldAnimate()) {
                        View view2 = autoScroller.target;
                        // Sends one ACTION_CANCEL (action 3) to the target view before scrolling,
                        // so a touch gesture it was tracking is dropped instead of acting on
                        // moving content.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis2 = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                            view2.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // lastTime is 0 only if the ramp was never started, in which case no
                        // elapsed time can be measured.
                        if (ramp.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float value = ramp.valueAt(currentTimeMillis2);
                        // j is the time since the previous frame; lastTime moves to now so the
                        // next frame measures only its own interval.
                        long j = currentTimeMillis2 - ramp.lastTime;
                        ramp.lastTime = currentTimeMillis2;
                        // 4v - 4v² peaks at 1 when v is 0.5 and is 0 at v 0 or 1. For example, 16
                        // ms elapsed, v 0.5 and speed 0.5 give 16 × 1 × 0.5 = 8 pixels. The int
                        // cast truncates toward zero.
                        int delta = (int) (j * (value * 4.0f + -4.0f * value * value) * ramp.speed);
                        autoScroller.listView.scrollListBy(delta);
                        WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
                        // Reposts this same task for the next animation frame; the loop ends only
                        // through the animating = false path below.
                        view2.postOnAnimation(this);
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            case 10:
                LoadProgressTask load_progress = (LoadProgressTask) target;
                ((ProgressViewActivity) load_progress.activity).circleProgressView.setValue(0.0f);
                ((ProgressViewActivity) load_progress.activity).circleProgressView.setText("Loading..");
                return;
            case 11:
                DragHelper dragHelper = (DragHelper) target;
                dragHelper.setDragState(0);
                return;
            case 12:
                AppSetIdStore appSetIdStore = (AppSetIdStore) target;
                long expiry = -1;
                // A missing last-used time reads as -1, which leaves expiry at -1 so nothing is
                // cleared.
                long lastUsed = AppSetIdStore.getPreferences((Context) appSetIdStore.context).getLong("app_set_id_last_used_time", -1L);
                // The app set ID expires 390 days after its last use
                if (lastUsed != -1) {
                    expiry = lastUsed + 33696000000L;
                }
                // Clears only once now is past expiry: a last use at 1,000,000,000,000 ms gives
                // expiry 1,033,696,000,000, and any time up to that returns here.
                if (expiry == -1 || System.currentTimeMillis() <= expiry) {
                    return;
                }
                Context context = (Context) appSetIdStore.context;
                // commit writes synchronously and returns false on failure; a failed removal of
                // the ID is only logged, and removing the last-used time is still attempted after
                // it.
                if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                    String valueOf = String.valueOf(context.getPackageName());
                    Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID generated for App ".concat(valueOf) : new String("Failed to clear app set ID generated for App "));
                }
                // A failure here is likewise only logged; either way the task ends.
                if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                    String valueOf2 = String.valueOf(context.getPackageName());
                    Log.e("AppSet", valueOf2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(valueOf2) : new String("Failed to clear app set ID last used time for App "));
                    return;
                }
                return;
            case 13:
                PlayerFragment playerFragment = (PlayerFragment) target;
                int totalDuration = 0;
                if (playerFragment.playerModel.isPlaying()) {
                    MediaPlayer mediaPlayer = playerFragment.playerModel.mediaPlayer;
                    // A null player counts as position 0 and duration 0.
                    int currentPosition = mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
                    if (mediaPlayer != null) {
                        totalDuration = mediaPlayer.getDuration();
                    }
                    playerFragment.seekBar.setMax(totalDuration);
                    playerFragment.seekBar.setProgress(currentPosition);
                    playerFragment.elapsedTimeView.setText(PlayerFragment.formatTime(playerFragment, currentPosition));
                    // Shows remaining time, not total: duration 180000 with position 60000 passes
                    // 120000 to formatTime.
                    playerFragment.totalTimeView.setText(PlayerFragment.formatTime(playerFragment, totalDuration - currentPosition));
                    // Reposts one second later only while playing, so updates stop after the first
                    // run that finds playback stopped.
                    playerFragment.handler.postDelayed(this, 1000L);
                    return;
                }
                return;
            case 14:
                MainFlipActivity mainActivity2 = (MainFlipActivity) target;
                if (mainActivity2.audioPlayer.isPlaying()) {
                    mainActivity2.showPlaying();
                    MediaPlayer mediaPlayer3 = mainActivity2.audioPlayer.mediaPlayer;
                    int currentPosition2 = mediaPlayer3 != null ? mediaPlayer3.getCurrentPosition() : 0;
                    int duration = mediaPlayer3 != null ? mediaPlayer3.getDuration() : 0;
                    // Progress is a percentage: position 30000 of duration 120000 gives 25.
                    mainActivity2.progressView.setValueAnimated(((float) currentPosition2 / duration) * 100.0f);
                    mainActivity2.playButton.setImageResource(R.drawable.ic_play);
                } else {
                    mainActivity2.showStopped();
                    mainActivity2.playButton.setImageResource(R.drawable.ic_pause);
                }
                // Reposts on every run, playing or not, so this one-second update repeats in both
                // states.
                mainActivity2.handler.postDelayed(this, 1000L);
                return;
            case 15:
                SplashActivity activity = (SplashActivity) target;
                Context applicationContext = activity.getApplicationContext();
                Intent intent = new Intent(applicationContext, MainFlipActivity.class);
                activity.startActivity(intent);
                // Finishing after the start removes the splash from the back stack, so Back from
                // the main screen does not return to it.
                activity.finish();
                return;
            case 16:
                androidx.activity.k_2 backActivity = (androidx.activity.k_2) target;
                // Only these two exceptions with these exact messages are swallowed.
                // TextUtils.equals compares the whole message, so any other message or exception
                // type propagates out of run.
                try {
                    androidx.activity.k_2.i(backActivity);
                    return;
                } catch (IllegalStateException e2) {
                    if (!TextUtils.equals(e2.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e2;
                    }
                    return;
                } catch (NullPointerException npe) {
                    if (!TextUtils.equals(npe.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw npe;
                    }
                    return;
                }
            case 17:
                androidx.fragment.app.e_2 fragmentAnim = (androidx.fragment.app.e_2) target;
                // Ends the view transition b holds for c, then calls d.d().
                fragmentAnim.b.endViewTransition(fragmentAnim.c);
                fragmentAnim.d.d();
                return;
            case 18:
                DialogFragment dialogFragment = (DialogFragment) target;
                // mOnDismissListener must be set when this runs; it receives the dialog directly.
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            case 19:
                ((FragmentManager) target).execPendingActions(true);
                return;
            case 20:
                dispatchPending();
                return;
            case 21:
                // Error code 4 reports the timeout to the load still waiting.
                FormError timeoutError = new FormError("Web view timed out.", 4);
                FormLoader formLoader = (FormLoader) target;
                // getAndSet(null) takes and clears the listener in one step, so the timeout is
                // reported at most once and a later run finds null and does nothing.
                FormErrorListener pendingListener = (FormErrorListener) formLoader.pendingListener.getAndSet(null);
                if (pendingListener != null) {
                    pendingListener.onError(timeoutError.toError());
                    return;
                }
                return;
            case 22:
                PermissionResultCallback permission_result_callback = (PermissionResultCallback) target;
                MainFlipActivity activity2 = permission_result_callback.activity;
                PlaybackResultHandler result_handler = new PlaybackResultHandler(activity2);
                // When consent is already satisfied, the handler gets null at once and no form is
                // loaded.
                if (((ConsentInfo) ((CachedProvider) ConsentComponent.get(activity2).infoProvider).get()).isSatisfied()) {
                    result_handler.handleResult(null);
                    return;
                }
                FormManager form_manager = (FormManager) ((CachedProvider) ConsentComponent.get(activity2).managerProvider).get();
                // These steps must run on the main thread; ensureMainThread is checked before the
                // callbacks are built and again before the available form is read.
                ThreadUtil.ensureMainThread();
                R1_2 consent_callback = new R1_2(7, activity2, result_handler, false);
                EdgeEffectHolder consent_error_callback = new EdgeEffectHolder(23, result_handler);
                form_manager.getClass();
                ThreadUtil.ensureMainThread();
                AvailableForm consent_form = (AvailableForm) form_manager.availableForm.get();
                // With no form to show, the error callback gets code 3 and no loader is built.
                if (consent_form == null) {
                    consent_error_callback.onError(new FormError("No available form can be built.", 3).toError());
                    return;
                }
                ComponentHolder holder = (ComponentHolder) form_manager.holderProvider.get();
                holder.getClass();
                ConsentComponent consentComponent = holder.component;
                InstanceFactory delegate_clientA = (InstanceFactory) consentComponent.contextFactory;
                CachedProvider clientA = CachedProvider.of(new DelegatingProvider(delegate_clientA, 1));
                InstanceFactory gdpr_form_client = new InstanceFactory(consent_form);
                // Created empty and passed into LoaderDependencies before it has a delegate. The
                // delegate is set below to the form provider, which itself depends on those
                // dependencies through html_asset_fetcher. This late binding closes the cycle
                // between them.
                DelegatingProvider consent_form_client = new DelegatingProvider();
                InstanceFactory delegate_client = (InstanceFactory) consentComponent.contextFactory;
                CachedProvider consent_form_clientA = (CachedProvider) consentComponent.cacheProvider;
                ViewFactory form_view_factory = (ViewFactory) consentComponent.viewFactory;
                CachedProvider consent_form_clientB = (CachedProvider) consentComponent.handlerProvider;
                LoaderDependencies connectivity_checker = new LoaderDependencies(delegate_client, clientA, consent_form_clientA, form_view_factory, consent_form_client, consent_form_clientB);
                LoaderProvider html_asset_fetcher = new LoaderProvider(clientA, connectivity_checker);
                CachedProvider consent_form_clientC = (CachedProvider) consentComponent.executorProvider;
                CachedProvider consent_form_clientD = CachedProvider.of(new FormProvider(delegate_client, consent_form_clientC, clientA, consent_form_clientB, gdpr_form_client, html_asset_fetcher));
                // The delegate may be set only once; finding one already present throws
                // IllegalStateException.
                if (consent_form_client.delegate != null) {
                    throw new IllegalStateException();
                }
                // The loader is resolved only after the delegate is in place; load is then given
                // both the consent callback and the error callback.
                consent_form_client.delegate = consent_form_clientD;
                ((FormLoader) consent_form_client.get()).load(consent_callback, consent_error_callback);
                return;
            case 23:
                DrawerPeeker peeker = (DrawerPeeker) target;
                int edgeSize = peeker.dragHelper.edgeSize;
                // Any gravity other than Gravity.LEFT is handled as the right edge.
                boolean leftEdge = peeker.gravity == Gravity.LEFT;
                DrawerLayout drawerLayout = peeker.drawerLayout;
                View drawerView = drawerLayout.findDrawerWithGravity(leftEdge ? Gravity.LEFT : Gravity.RIGHT);
                // Target left position that leaves edgeSize pixels of drawer on screen. On the
                // left, a 300 px drawer with edge 20 gives -280; on the right, a 1080 px layout
                // with edge 20 gives 1060.
                int width = leftEdge ? (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize : drawerLayout.getWidth() - edgeSize;
                // Peeks only when the drawer sits further in than the target and is not locked.
                if (drawerView != null && (((leftEdge && drawerView.getLeft() < width) || (!leftEdge && drawerView.getLeft() > width)) && drawerLayout.getDrawerLockMode(drawerView) == DrawerLayout.LOCK_MODE_UNLOCKED)) {
                    DrawerParams layoutParams = (DrawerParams) drawerView.getLayoutParams();
                    // Slides the drawer to the target left, keeping its top, and marks it peeking;
                    // invalidate redraws the layout for the slide.
                    peeker.dragHelper.smoothSlideViewTo(drawerView, width, drawerView.getTop());
                    layoutParams.isPeeking = true;
                    drawerLayout.invalidate();
                    // Close the drawer on the opposite edge
                    View otherDrawer = drawerLayout.findDrawerWithGravity(leftEdge ? Gravity.RIGHT : Gravity.LEFT);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer, true);
                    }
                    // Each child gets one ACTION_CANCEL (action 3) so its in-progress touch stops;
                    // setting mChildrenCanceledTouch keeps this from being sent again while it
                    // stays true.
                    if (!drawerLayout.mChildrenCanceledTouch) {
                        long uptimeMillis3 = SystemClock.uptimeMillis();
                        MotionEvent obtain2 = MotionEvent.obtain(uptimeMillis3, uptimeMillis3, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i5 = 0; i5 < childCount; i5++) {
                            drawerLayout.getChildAt(i5).dispatchTouchEvent(obtain2);
                        }
                        obtain2.recycle();
                        drawerLayout.mChildrenCanceledTouch = true;
                        return;
                    }
                    return;
                }
                return;
            case 24:
                UploadRunner runner = (UploadRunner) target;
                runner.manager.startUploads();
                return;
            case 25:
                BackgroundTask backgroundTask = (BackgroundTask) target;
                com.google.android.gms.internal.measurement.b_2 lifecycleTracker = backgroundTask.tracker;
                ((SessionTracker) lifecycleTracker.t).checkOnWorkerThread();
                // The worker-thread check comes first, before any backgrounding state is changed.
                SessionTracker sessionTracker = (SessionTracker) lifecycleTracker.t;
                sessionTracker.log().debug.log("Application going to the background");
                // Marks the app as backgrounded both in storage and in the tracker's own
                // inBackground flag.
                sessionTracker.storage().backgrounded.set(true);
                sessionTracker.checkOnWorkerThread();
                sessionTracker.inBackground = true;
                // Client-side configs leave the session timer untouched.
                if (!((MeasurementHost) sessionTracker.host).config.isClientSide()) {
                    // Both branches cancel the timer state and call a with the elapsed time and
                    // false, false. The endSessionFirst flag only swaps their order, calling a
                    // first when set.
                    if (((MeasurementHost) sessionTracker.host).config.isEnabled(null, Flags.endSessionFirst)) {
                        C0_2 sessionTimer = sessionTracker.sessionTimer;
                        long elapsed = backgroundTask.elapsedTime;
                        sessionTimer.a(elapsed, false, false);
                        SessionTimerState timerState = (SessionTimerState) sessionTimer.t;
                        timerState.cancel();
                    } else {
                        ((SessionTimerState) sessionTracker.sessionTimer.t).cancel();
                        sessionTracker.sessionTimer.a(backgroundTask.elapsedTime, false, false);
                    }
                }
                sessionTracker.log().verbose.log(backgroundTask.timestamp, "Application backgrounded at: timestamp_millis");
                if (((MeasurementHost) sessionTracker.host).config.isEnabled(null, Flags.registerTriggers)) {
                    TriggerService triggerService = sessionTracker.triggerService();
                    triggerService.checkOnWorkerThread();
                    triggerService.checkInitialized();
                    MeasurementHost triggerHost = (MeasurementHost) triggerService.host;
                    if (triggerHost.config.isEnabled(null, Flags.registerTriggers)) {
                        ServiceClient serviceClient = triggerHost.serviceClient();
                        serviceClient.checkOnWorkerThread();
                        serviceClient.checkInitialized();
                        // A remote service must report version 242600 or later; a non-remote one
                        // posts regardless of version.
                        if (!serviceClient.isRemote() || serviceClient.utils().serviceVersion() >= 242600) {
                            ServiceClient serviceClient2 = triggerHost.serviceClient();
                            serviceClient2.checkOnWorkerThread();
                            serviceClient2.checkInitialized();
                            AppInfo appInfo = serviceClient2.buildAppInfo(true);
                            // Posts a ServiceCall carrying app info built with true and code 2.
                            serviceClient2.post(new ServiceCall(serviceClient2, appInfo, 2));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 26:
                UploadManager uploadManager = (UploadManager) target;
                uploadManager.scheduler().checkOnWorkerThread();
                // Each component is built, initialized and only then stored on the manager, so a
                // stored component has already run its initialize.
                uploadManager.uploadHelper = new UploadHelper(uploadManager);
                LocalStore localStore = new LocalStore(uploadManager);
                localStore.initialize();
                uploadManager.store = localStore;
                Config config = uploadManager.config();
                ConfigSource configSource = uploadManager.configSource;
                // configSource must be non-null before the config is pointed at it.
                Guard.checkNotNull(configSource);
                config.source = configSource;
                UploadPrefs prefs = new UploadPrefs(uploadManager);
                prefs.initialize();
                uploadManager.prefs = prefs;
                UploadScheduler uploadScheduler = new UploadScheduler(uploadManager);
                uploadScheduler.initialize();
                uploadManager.uploadScheduler = uploadScheduler;
                UploadComponent component = new UploadComponent(uploadManager, 1);
                component.initialize();
                uploadManager.component = component;
                SessionStore sessionStore = new SessionStore(uploadManager);
                sessionStore.initialize();
                uploadManager.sessionStore = sessionStore;
                uploadManager.runner = new UploadRunner(uploadManager);
                // A count mismatch is logged as an error, but start-up continues.
                if (uploadManager.expectedComponents != uploadManager.initializedComponents) {
                    uploadManager.log().error.log(uploadManager.expectedComponents, uploadManager.initializedComponents, "Not all upload components initialized");
                }
                // Set before the store is used below; requireInitialized is applied to the store
                // before each use.
                uploadManager.initialized = true;
                uploadManager.scheduler().checkOnWorkerThread();
                LocalStore store2 = uploadManager.store;
                UploadManager.requireInitialized(store2);
                store2.cleanup();
                LocalStore store3 = uploadManager.store;
                UploadManager.requireInitialized(store3);
                store3.checkOnWorkerThread();
                store3.checkInitialized();
                // Nothing is deleted without a database, and a max age of 0 turns this cleanup
                // off.
                if (store3.hasDatabase() && ((Long) Flags.triggerUriMaxAge.get(null)).longValue() != 0) {
                    SQLiteDatabase database = store3.database();
                    ((MeasurementHost) store3.host).clock.getClass();
                    // Deletes rows whose timestamp lies more than the max age from now in either
                    // direction: with max age 86400000, a row 90000000 ms in the past or future is
                    // removed.
                    int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(Flags.triggerUriMaxAge.get(null))});
                    if (deleted > 0) {
                        store3.log().trace.log(Integer.valueOf(deleted), "Deleted stale trigger uris. rowsDeleted");
                    }
                }
                // First run time is written only while still 0, so later starts keep the first
                // value.
                if (uploadManager.prefs.firstRunTime.get() == 0) {
                    TimePref timePref = uploadManager.prefs.firstRunTime;
                    uploadManager.clock().getClass();
                    timePref.set(System.currentTimeMillis());
                }
                // Uploads start only after every step above has run.
                uploadManager.startUploads();
                return;
            case 27:
                MeasurementHost host = (MeasurementHost) target;
                EligibilityChecker eligibility = host.eligibility;
                MeasurementHost.checkEligibility(eligibility);
                eligibility.checkOnWorkerThread();
                // Only eligibility 1 registers triggers; any other value logs a warning instead.
                if (eligibility.getEligibility() == 1) {
                    TriggerService triggerService2 = host.triggerService;
                    MeasurementHost.checkTriggerService(triggerService2);
                    TaggedTask task = new TaggedTask(3);
                    task.target = triggerService2;
                    // Runs TaggedTask tag 3 on the trigger service in a new thread rather than
                    // this one.
                    new Thread(task).start();
                    return;
                }
                Logger hostLogger = host.logger;
                MeasurementHost.checkLogger(hostLogger);
                hostLogger.warn.log("registerTrigger called but app not eligible");
                return;
            default:
                // Any tag without its own case lands here and needs a ResumeJob target; failures
                // from checkState or the job body go to handleFailure instead of escaping run.
                ResumeJob job = (ResumeJob) target;
                try {
                    Scheduling.checkState();
                    SchedulingContext current;
                    try {
                        current = Scheduling.current;
                        current.getClass();
                        job.body.invoke();
                    } catch (Throwable th4) {
                        // Reads Scheduling.current again before rethrowing; if that throws too, it
                        // is attached as suppressed so the body's error is the one rethrown.
                        try {
                            Scheduling.current.getClass();
                        } catch (Throwable th5) {
                            th4.addSuppressed(th5);
                        }
                        throw th4;
                    }
                    current.getClass();
                } catch (Throwable t) {
                    ((BaseJob) job).handleFailure(t);
                    return;
                }
        }
    }
}
