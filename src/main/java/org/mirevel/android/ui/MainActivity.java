/*
 * Hosts the app's Compose UI in a single activity. The constructor wires the base activity's
 * lifecycle tracker, saved-state registry, activity-result registry, listener lists and lazily
 * wrapped helpers. It then registers three result launchers, all before the lifecycle reaches
 * STARTED. onCreate sets the system-bar styling, starts the engine, requests missing microphone
 * and notification permissions, installs the Compose content and routes the launching intent;
 * onNewIntent routes later intents. Routing either edits the pendingCalls screen stack and the
 * dial input, which the UI reads, or calls into the app and its engine.
 */
package org.mirevel.android.ui;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import org.mirevel.android.MireVelApp;
import org.mirevel.android.R;

import unnamed.ActivityBase;
import unnamed.ActivityLifecycle;
import unnamed.ActivityThunk;
import unnamed.ArrayHelpers;
import unnamed.AttachHook;
import unnamed.BarStyle;
import unnamed.BarsApplier;
import unnamed.BarsApplierBase;
import unnamed.BarsUpdater;
import unnamed.BarsWatcherView;
import unnamed.ChildIterator;
import unnamed.ComponentHolder;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.ContentLayout;
import unnamed.ContextHook;
import unnamed.ListenerRegistry;
import unnamed.CoreUtils;
import unnamed.DarkModeCheck;
import unnamed.DrawnExecutor;
import unnamed.EngineState;
import unnamed.HandlesProvider;
import unnamed.HistoryScreen;
import unnamed.LazyValue;
import unnamed.LifecycleContainer;
import unnamed.LifecycleHook;
import unnamed.LifecycleOwnerLookup;
import unnamed.LifecycleScopes;
import unnamed.LifecycleStage;
import unnamed.LockToken;
import unnamed.MainContent;
import unnamed.MainJob;
import unnamed.MenuProviderList;
import unnamed.PhoneNumbers;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultObserver;
import unnamed.ResultRegistry;
import unnamed.ResultStateSaver;
import unnamed.ScreenStack;
import unnamed.StateCell;
import unnamed.StateFactory;
import unnamed.StateHook;
import unnamed.StateOwnerLookup;
import unnamed.StateRegistryCore;
import unnamed.StoreOwnerLookup;
import unnamed.StringParsing;
import unnamed.SystemBars;
import unnamed.TextPattern;

/**
 * Single Activity hosting the Compose UI. Requests the microphone and notification
 * permissions and routes call, dial, history and answer intents.
 */
public final class MainActivity extends ActivityBase {

    /**
     * Screen stack that handleIntent edits: call, answer and number intents clear it, and the
     * history action leaves only the history screen in it.
     */
    public final ScreenStack pendingCalls;
    /**
     * Observable state, null at first, that receives the normalized number from a DIAL intent
     * instead of placing a call.
     */
    public final StateCell dialInput;
    /**
     * Launcher for the runtime-permission request made in onCreate, registered under the counter
     * key "activity_rq#0".
     */
    public final ResultLauncher permissionLauncher;
    public final ResultLauncher ringtoneLauncher;
    public final ResultLauncher logLauncher;

    public MainActivity() {
        // The tracker is created first because the observers, the saved-state stage check and the
        // result registration below all read it or attach to it.
        ActivityLifecycle tracker = new ActivityLifecycle(this, true);
        lifecycleTracker = tracker;
        ListenerRegistry contextHelper = new ListenerRegistry();
        CopyOnWriteArraySet listenerSet = contextHelper.listeners = new CopyOnWriteArraySet<>();
        // Each storeStoreFence keeps the field writes before it from moving past the later stores.
        // An object is therefore fully set up before it is published into a field that another
        // thread may read.
        VarHandle.storeStoreFence();
        contextListeners = contextHelper;
        MenuProviderList menuList = new MenuProviderList((byte) 17, false);
        menuList.providers = new CopyOnWriteArrayList<>();
        new HashMap<>();
        VarHandle.storeStoreFence();
        menuProviders = menuList;
        AttachHook attachHook = new AttachHook((byte) 0);
        attachHook.owner = this;
        VarHandle.storeStoreFence();
        // Saved-state core owned by this activity, with restoring allowed. Both holders below
        // refer to it; the second becomes the first's target and is the registry the providers are
        // registered with.
        StateRegistryCore registryCore = new StateRegistryCore();
        registryCore.owner = this;
        registryCore.onAttach = attachHook;
        registryCore.lock = new LockToken((byte) 20);
        registryCore.providers = new LinkedHashMap<>();
        registryCore.restoreAllowed = true;
        VarHandle.storeStoreFence();
        ComponentHolder controller = new ComponentHolder(0);
        controller.source = registryCore;
        ComponentHolder stateRegistry = new ComponentHolder(0);
        stateRegistry.source = registryCore;
        VarHandle.storeStoreFence();
        controller.target = stateRegistry;
        VarHandle.storeStoreFence();
        savedStateController = controller;
        // The deadline is 10,000 ms of uptime after construction; for example, construction at
        // uptime 5,000 ms gives a deadline of 15,000 ms.
        DrawnExecutor executor = new DrawnExecutor();
        executor.activity = this;
        executor.deadline = SystemClock.uptimeMillis() + 10000L;
        VarHandle.storeStoreFence();
        this.drawnExecutor = executor;
        ActivityThunk reporterFactory = new ActivityThunk((byte) 1);
        reporterFactory.target = this;
        VarHandle.storeStoreFence();
        // The reporter, the back dispatcher and later the view-model factory are wrapped in
        // LazyValue around a thunk holding this activity, rather than being built here.
        fullyDrawnReporter = new LazyValue(reporterFactory);
        // Source of request keys: each getAndIncrement yields the next "activity_rq#" suffix,
        // starting at 0.
        AtomicInteger requestCounter = new AtomicInteger();
        // The registry maps request codes to keys and keys to codes. It also keeps per-key
        // lifecycle containers, launched keys, callbacks and parsed and pending results, all empty
        // at this point.
        ResultRegistry registry = new ResultRegistry();
        registry.activity = this;
        registry.codeToKey = new LinkedHashMap<>();
        registry.keyToCode = new LinkedHashMap<>();
        LinkedHashMap containers = new LinkedHashMap<>();
        registry.containers = containers;
        registry.launchedKeys = new ArrayList<>();
        registry.callbacks = new LinkedHashMap<>();
        registry.parsedResults = new LinkedHashMap<>();
        registry.pendingResults = new Bundle();
        VarHandle.storeStoreFence();
        resultRegistry = registry;
        // Copy-on-write lists let listeners be added or removed while a dispatch is iterating over
        // them.
        configurationListeners = new CopyOnWriteArrayList<>();
        trimMemoryListeners = new CopyOnWriteArrayList<>();
        newIntentListeners = new CopyOnWriteArrayList<>();
        this.multiWindowListeners = new CopyOnWriteArrayList<>();
        pictureInPictureListeners = new CopyOnWriteArrayList<>();
        userLeaveHintListeners = new CopyOnWriteArrayList<>();
        pictureInPictureUiListeners = new CopyOnWriteArrayList<>();
        ActivityThunk dispatcherFactory = new ActivityThunk((byte) 2);
        dispatcherFactory.target = this;
        VarHandle.storeStoreFence();
        backPressedDispatcher = new LazyValue(dispatcherFactory);
        LifecycleHook firstHook = new LifecycleHook((byte) 0);
        firstHook.activity = this;
        VarHandle.storeStoreFence();
        // The hooks are added one after another to the same tracker, before the registry core is
        // attached.
        tracker.addObserver(firstHook);
        LifecycleHook secondHook = new LifecycleHook((byte) 1);
        secondHook.activity = this;
        VarHandle.storeStoreFence();
        tracker.addObserver(secondHook);
        StateHook restoreHook = new StateHook((byte) 1);
        restoreHook.target = this;
        VarHandle.storeStoreFence();
        tracker.addObserver(restoreHook);
        registryCore.attach();
        LifecycleStage stage = tracker.state;
        // Saved-state handles may be enabled only while the tracker is INITIALIZED or CREATED. Any
        // later stage throws IllegalArgumentException, so this step must run before the activity
        // starts.
        if (stage != LifecycleStage.INITIALIZED && stage != LifecycleStage.CREATED) {
            String message = "Failed to enable `SavedStateHandle` for `" + this
                    + "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `" + stage
                    + "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`.";
            throw new IllegalArgumentException(message);
        }
        // Registers the handles provider only when none exists under that key, so there is never a
        // duplicate registration. The provider's view model is wrapped lazily, and a StateHook on
        // the tracker is bound to it.
        if (stateRegistry.getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            HandlesProvider handlesProvider = new HandlesProvider();
            handlesProvider.registry = stateRegistry;
            ActivityThunk handlesFactory = new ActivityThunk((byte) 6);
            handlesFactory.target = this;
            VarHandle.storeStoreFence();
            handlesProvider.viewModel = new LazyValue(handlesFactory);
            VarHandle.storeStoreFence();
            stateRegistry.registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", handlesProvider);
            StateHook handlesHook = new StateHook((byte) 3);
            handlesHook.target = handlesProvider;
            VarHandle.storeStoreFence();
            tracker.addObserver(handlesHook);
        }
        ResultStateSaver resultSaver = new ResultStateSaver((byte) 0);
        resultSaver.activity = this;
        VarHandle.storeStoreFence();
        // Registers the saver bound to this activity under the activity-result key, so the result
        // registry takes part in saved state.
        stateRegistry.registerProvider("android:support:activity-result", resultSaver);
        ContextHook contextHook = new ContextHook();
        contextHook.activity = this;
        VarHandle.storeStoreFence();
        ActivityBase availableContext = contextHelper.cachedValue;
        // If a context is already cached, the hook runs at once. It is also added to the listener
        // set so it is notified of later availability.
        if (availableContext != null) {
            contextHook.onAvailable(availableContext);
        }
        listenerSet.add(contextHook);
        ActivityThunk factoryThunk = new ActivityThunk((byte) 4);
        factoryThunk.target = this;
        VarHandle.storeStoreFence();
        this.viewModelFactory = new LazyValue(factoryThunk);
        this.pendingCalls = new ScreenStack();
        dialInput = StateFactory.newState(null);
        // Register the launcher used to request runtime permissions.
        ResultContract contract = new ResultContract((byte) 1);
        ResultCallback callback = new ResultCallback((byte) 1);
        callback.activity = this;
        VarHandle.storeStoreFence();
        // The first call yields "activity_rq#0" and advances the counter to 1.
        String key = "activity_rq#" + requestCounter.getAndIncrement();
        // Registering at STARTED or any later stage throws IllegalStateException, so launchers
        // must be registered while the activity is still being created.
        if (tracker.state.compareTo(LifecycleStage.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + tracker.state
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        registry.registerKey(key);
        // Reuses the key's container when one exists, otherwise creates one bound to the tracker.
        // The observer is added both to that lifecycle and to the container's list, and the
        // container is then stored under the key.
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        if (container == null) {
            container = new LifecycleContainer();
            container.lifecycle = tracker;
            container.observers = new ArrayList<>();
            VarHandle.storeStoreFence();
        }
        ResultObserver observer = new ResultObserver();
        observer.registry = registry;
        observer.key = key;
        observer.callback = callback;
        observer.contract = contract;
        VarHandle.storeStoreFence();
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        // The launcher holds only the registry, the key and the contract; a launch goes through
        // the registry under this key.
        ResultLauncher launcher = new ResultLauncher((byte) 0);
        launcher.registry = registry;
        launcher.key = key;
        launcher.contract = contract;
        VarHandle.storeStoreFence();
        this.permissionLauncher = launcher;
        // The settings' ringtone picker and the SIP debug log's document report to the activity.
        ResultCallback ringtoneCallback = new ResultCallback((byte) 0);
        ringtoneCallback.activity = this;
        // These two launchers use fixed string keys instead of counter keys, so their keys are the
        // same in every instance of this activity.
        this.ringtoneLauncher = registry.register("org.mirevel.android.RINGTONE", new ResultContract((byte) 0), ringtoneCallback);
        ResultContract logContract = new ResultContract((byte) 2);
        // The log contract carries "text/plain" as the MIME type of the document it creates.
        logContract.mimeType = "text/plain";
        ResultCallback logCallback = new ResultCallback((byte) 2);
        logCallback.activity = this;
        this.logLauncher = registry.register("org.mirevel.android.SAVE_LOG", logContract, logCallback);
    }

    public final MireVelApp getApp() {
        return (MireVelApp) getApplication();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DarkModeCheck darkModeCheck = new DarkModeCheck((byte) 18);
        // Both scrims of the status bar style are 0, while the navigation bar style takes the
        // shared scrims from SystemBars; each style has its own dark-mode check.
        BarStyle statusBarStyle = new BarStyle();
        statusBarStyle.lightScrim = 0;
        statusBarStyle.darkScrim = 0;
        statusBarStyle.darkModeCheck = darkModeCheck;
        VarHandle.storeStoreFence();
        int i = SystemBars.lightScrim;
        int i2 = SystemBars.darkScrim;
        DarkModeCheck darkModeCheck2 = new DarkModeCheck((byte) 18);
        BarStyle navigationBarStyle = new BarStyle();
        navigationBarStyle.lightScrim = i;
        navigationBarStyle.darkScrim = i2;
        navigationBarStyle.darkModeCheck = darkModeCheck2;
        VarHandle.storeStoreFence();
        View decorView = getWindow().getDecorView();
        BarsApplier applier = SystemBars.applier;
        // The applier is created once and cached in SystemBars, so later activities reuse the same
        // instance.
        if (applier == null) {
            applier = new BarsApplier();
            SystemBars.applier = applier;
        }
        BarsUpdater updater = new BarsUpdater();
        updater.applier = applier;
        updater.statusBarStyle = statusBarStyle;
        updater.navigationBarStyle = navigationBarStyle;
        updater.activity = this;
        updater.view = decorView;
        VarHandle.storeStoreFence();
        ViewGroup group = (ViewGroup) decorView;
        ChildIterator children = new ChildIterator((byte) 2);
        children.parent = group;
        VarHandle.storeStoreFence();
        // Add the watcher view once, unless a child already carries the applier tag.
        while (true) {
            // If the loop runs out of children without finding the tag, a watcher view tagged with
            // the applier is appended. It is GONE and draws nothing, so it does not affect layout.
            if (!children.hasNext()) {
                Context groupContext = group.getContext();
                View watcherView = new BarsWatcherView(updater, groupContext);
                watcherView.setTag(applier);
                watcherView.setVisibility(View.GONE);
                watcherView.setWillNotDraw(true);
                group.addView(watcherView);
                break;
            } else if (((View) children.next()).getTag() instanceof BarsApplierBase) {
                break;
            }
        }
        // Runs the updater once now, then applies the applier to this window.
        updater.run();
        Window window = getWindow();
        applier.apply(window);
        getApp().startEngine();
        Iterable permissions = ArrayHelpers.toList(new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS});
        // Keeps only permissions not yet granted. If the microphone is granted but notifications
        // are not, only POST_NOTIFICATIONS is requested; if both are granted, nothing is launched.
        ArrayList arrayList = new ArrayList();
        for (Object obj : permissions) {
            if (checkSelfPermission((String) obj) != PackageManager.PERMISSION_GRANTED) {
                arrayList.add(obj);
            }
        }
        if (!arrayList.isEmpty()) {
            this.permissionLauncher.launch(arrayList.toArray(new String[0]));
        }
        MainContent block = new MainContent((byte) 0);
        block.activity = this;
        VarHandle.storeStoreFence();
        ComposableBlock content = new ComposableBlock(-31440808, true, block);
        ViewGroup.LayoutParams viewGroupLayoutParams = ContentLayout.DEFAULT_PARAMS;
        Context context = this;
        // If the first child of the content frame is already a ComposeHostView, only its content
        // is replaced; otherwise a new host is built and set as the content view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView composeView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (composeView == null) {
            composeView = new ComposeHostView(context);
            composeView.contentState = StateFactory.newState(null);
            VarHandle.storeStoreFence();
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView3 = getWindow().getDecorView();
            // Each view-tree owner tag is set on the decor view only when no owner is found there,
            // so owners already installed are kept for lookup from the view tree.
            if (LifecycleOwnerLookup.find(decorView3) == null) {
                decorView3.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (StoreOwnerLookup.find(decorView3) == null) {
                decorView3.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (StateOwnerLookup.find(decorView3) == null) {
                decorView3.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, ContentLayout.DEFAULT_PARAMS);
        } else {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        }
        // Routes the launching intent only on a fresh start. After recreation with saved state,
        // routing it again would repeat its action, for example placing the same call twice.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
        // Two MainJob variants run in this activity's lifecycle scope.
        CoreUtils.launchJob(LifecycleScopes.scopeOf(this), null, new MainJob(this, null, (byte) 0), 3);
        CoreUtils.launchJob(LifecycleScopes.scopeOf(this), null, new MainJob(this, null, (byte) 1), 3);
    }

    @Override
    public final void onDestroy() {
        // Applies only when the activity is really finishing, not when it is recreated. The engine
        // stops only if background running is off and no calls remain.
        if (isFinishing()) {
            MireVelApp app = getApp();
            if (!app.getSettings().runInBackground && ((EngineState) app.getEngine().secondaryStateFlow.getValue()).calls.isEmpty()) {
                app.stopEngine();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the existing activity is routed no matter what state was saved.
        handleIntent(intent);
    }

    /**
     * Routes an intent: shows the call or history screen, answers a call, or dials / calls
     * the number in the intent data.
     */
    public final void handleIntent(Intent intent) {
        // Call identifier used only by the answer action.
        String stringExtra = intent.getStringExtra("org.mirevel.android.CALL");
        String action = intent.getAction();
        // An intent with no action is ignored.
        if (action != null) {
            // The switch matches on the action's hash code; each case then confirms the exact
            // string with equals and returns on a mismatch, so only the listed actions continue.
            switch (action.hashCode()) {
                case -1173745501:
                    if (!action.equals("android.intent.action.CALL")) {
                        return;
                    }
                    // CALL, DIAL and VIEW break out to the shared number handling below, while
                    // every other action returns inside the switch.
                    break;
                case -1173708363:
                    if (!action.equals("android.intent.action.DIAL")) {
                        return;
                    }
                    break;
                case -1173171990:
                    if (!action.equals("android.intent.action.VIEW")) {
                        return;
                    }
                    break;
                case -1745018473:
                    if (!action.equals("org.mirevel.android.SHOW_CALL")) {
                        return;
                    }
                    // Showing the call only empties the screen stack.
                    this.pendingCalls.clear();
                    return;
                case 1003046251:
                    if (!action.equals("org.mirevel.android.HISTORY")) {
                        return;
                    }
                    // Leaves the history screen as the only entry in the stack.
                    this.pendingCalls.clear();
                    this.pendingCalls.add(HistoryScreen.INSTANCE);
                    return;
                case -2103090201:
                    if (action.equals("org.mirevel.android.ANSWER")) {
                        // An answer intent without a call identifier does nothing.
                        if (stringExtra == null) {
                            return;
                        }
                        MireVelApp app = getApp();
                        // Removes the call from the ringing set and cancels its notification
                        // before answering, then clears the screen stack.
                        app.ringingCallIds.remove(stringExtra);
                        NotificationManager manager = (NotificationManager) app.getNotifications().target;
                        Integer parsedId = StringParsing.toIntOrNull(10, stringExtra);
                        // The notification id is the parsed call id modulo 100000 plus 1000. For
                        // example, "7" gives 1007, "123456" gives 24456, and a non-numeric id
                        // gives 1000.
                        manager.cancel((parsedId != null ? parsedId.intValue() : 0) % 100000 + 1000);
                        getApp().getEngine().answerCall(stringExtra);
                        this.pendingCalls.clear();
                        return;
                    }
                    return;
                default:
                    return;
            }
            Uri data = intent.getData();
            // Without data the intent has no effect, and the screen stack is left as it is.
            if (data != null) {
                this.pendingCalls.clear();
                TextPattern pattern = PhoneNumbers.PATTERN;
                String uri = data.toString();
                // The number is normalized from the whole URI string, scheme included.
                String number = PhoneNumbers.normalize(uri);
                // DIAL only fills the dial input for the user to confirm, while CALL and VIEW
                // place the call at once with a null second argument.
                if (CoreUtils.objectsEqual(intent.getAction(), "android.intent.action.DIAL")) {
                    this.dialInput.setValue(number);
                } else {
                    getApp().placeCall(number, null);
                }
            }
        }
    }
}
