/*
 * Hosts the phone main screen with three tabs and starts the app's background services. onCreate
 * inflates the layout and verifies its required child views, then builds the binding. It then
 * requests the notification permission, starts a messaging task, records the first-launch time,
 * may call the share helper, asks for in-app update info, launches a version-check coroutine,
 * initializes ads and adds the back callback. The three tab fragments share one container and are
 * switched by hide and show; activeFragment is the visible one, saved by onSaveInstanceState and
 * read back by the restore branch of onCreate. onResume and onPause register and unregister the
 * update snackbar listener.
 */
package com.torteren.ringtone.hdwallpaperstore;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import base.TaskRunnable;

import app.favorite.ui.FavoriteFragment;
import app.favorite.ui.FunctionConsumer;
import app.favorite.ui.HomeFragment;
import app.favorite.ui.SettingsFragment;

import app.ringtone.storage.ActivityController;
import app.ringtone.storage.AppUpdateSnackbarListener;

import app.startup.ActionDispatcher;
import app.startup.AppVersionChecker;
import app.startup.MultiCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import navigation.NavigationItemListener;

import appupdate.AppUpdateManager;
import appupdate.AppUpdateManagerImpl;
import appupdate.UpdateTask;

import service.TaskManager;

import kotlinx.coroutines.Dispatchers;

import builders.CoroutineBuilders;
import androidx.lifecycle.LifecycleOwnerKt;

import views.ActivityMainPhoneBinding;

import install.InstallTracker;

import com.google.android.gms.ads.MobileAds;

import store.TokenListener;

import actions.ControllerAction;

import kotlin.jvm.internal.Intrinsics;
import utils.ShareUtils;

import util.FirebaseApp;
import util.Utils;

import java.util.List;

public final class MainActivity extends AppCompatActivity{
	/**
	 * Set once to 0 in the static block below.
	 */
	public static final int INITIAL_TAB;
	public ActivityMainPhoneBinding binding;
	public long timestamp;
	public ActivityController inAppUpdateManager;
	public FragmentManager fragmentManager;
	/**
	 * The tab fragment currently shown; onSaveInstanceState stores it and the restore branch of
	 * onCreate reads it back.
	 */
	public Fragment activeFragment;
	/**
	 * Built in the constructor because an activity result launcher must be registered before the
	 * activity is started.
	 */
	public final ActivityResultLauncher permissionLauncher;
	public final MainBackCallback backCallback;

	@Override
	public final void onCreate(Bundle bundle){
		super.onCreate(bundle);
		// Inflated without a parent; its root later becomes the content view.
		View inflate = getLayoutInflater().inflate(R.layout.activity_main_phone, null, false);
		// i holds the id of the view being checked, so a null lookup falls through to the
		// exception at the end naming that view; with bottom_navigation missing, i is
		// R.id.bottom_navigation there.
		int i = R.id.ad_view_container;
		FrameLayout frameLayout = (FrameLayout) Utils.findChildViewById(inflate, R.id.ad_view_container);
		if(frameLayout != null){
			i = R.id.bottom_navigation;
			BottomNavigationView bottomNavigationView = (BottomNavigationView) Utils.findChildViewById(inflate, R.id.bottom_navigation);
			if(bottomNavigationView != null){
				i = R.id.coordinator;
				CoordinatorLayout coordinatorLayout = (CoordinatorLayout) Utils.findChildViewById(inflate, R.id.coordinator);
				if(coordinatorLayout != null){
					FrameLayout frameLayout2 = (FrameLayout) Utils.findChildViewById(inflate, R.id.nav_host_fragment);
					if(frameLayout2 != null){
						ActivityMainPhoneBinding activityMainBinding = new ActivityMainPhoneBinding((ConstraintLayout) inflate, frameLayout, bottomNavigationView, coordinatorLayout, frameLayout2, 14);
						this.binding = activityMainBinding;
						ConstraintLayout constraintLayout;
						switch (14){
							case 14:
								constraintLayout = (ConstraintLayout) activityMainBinding.root;
								break;
							default:
								constraintLayout = (ConstraintLayout) activityMainBinding.root;
								break;
						}
						setContentView(constraintLayout);
						ActionBar actionBar = getSupportActionBar();
						if(actionBar != null && actionBar.isShowing()){
							actionBar.hide();
						}
						// A result of 0 is PackageManager.PERMISSION_GRANTED, so the request is
						// launched only while notifications are not allowed; the answer goes to
						// the MultiCallback set in the constructor.
						if(!(ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0)){
							this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
						}
						TokenListener tokenListener = FirebaseMessaging.k;
						FirebaseMessaging instance;
						// The messaging instance is fetched while holding the class lock.
						synchronized (FirebaseMessaging.class){
							instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
						}
						TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
						// The runnable runs on the instance's executor f with the completion
						// source, and the callback is attached to the source's task.
						instance.f.execute(new TaskRunnable(instance, 13, taskCompletionSource));
						taskCompletionSource.task.addCallback(new MultiCallback(0));
						SharedPreferences sharedPreferences = getSharedPreferences("install_date", 0);
						Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(\n  \u2026ontext.MODE_PRIVATE\n    )");
						// The time is written only when the key is absent, so the first launch
						// time is kept and later launches never overwrite it.
						if(!sharedPreferences.contains("install_date_key")){
							sharedPreferences.edit().putLong("install_date_key", System.currentTimeMillis()).apply();
						}
						// From two days after install, as InstallTracker counts it, each onCreate
						// logs the day count and calls ShareUtils.share.
						if(InstallTracker.getDaysSinceInstall(this) >= 2){
							Log.i("install", "days is " + InstallTracker.getDaysSinceInstall(this));
							ShareUtils.share(this);
						}
						ActivityMainPhoneBinding activityMainBinding2 = this.binding;
						if(activityMainBinding2 != null){
							CoordinatorLayout coordinator = (CoordinatorLayout) activityMainBinding2.coordinator;
							Intrinsics.checkNotNullExpressionValue(coordinator, "binding.coordinator");
							ActivityController activityController = new ActivityController(this, coordinator);
							this.inAppUpdateManager = activityController;
							AppUpdateManager appUpdateManager = activityController.client;
							String packageName = appUpdateManager.context.getPackageName();
							AppUpdateManagerImpl updateManagerImpl = appUpdateManager.impl;
							TaskManager taskManager = updateManagerImpl.taskManager;
							Task appUpdateInfo;
							// Without a task manager the request cannot be posted, so an
							// unavailable task takes its place and the listener below is still
							// attached.
							if(taskManager == null){
								appUpdateInfo = AppUpdateManagerImpl.unavailableTask();
							} else{
								Object[] args = {packageName};
								AppUpdateManagerImpl.logger.log("requestUpdateInfo(%s)", args);
								TaskCompletionSource updateInfoSource = new TaskCompletionSource();
								UpdateTask requestTask = new UpdateTask(updateManagerImpl, updateInfoSource, packageName, updateInfoSource);
								// Both UpdateTask objects receive updateInfoSource; the outer one
								// is posted to the task manager's handler, and appUpdateInfo is
								// that source's task.
								UpdateTask postedTask = new UpdateTask(taskManager, updateInfoSource, updateInfoSource, requestTask, 2);
								taskManager.getHandler().post(postedTask);
								appUpdateInfo = updateInfoSource.task;
							}
							Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "appUpdateManager.appUpdateInfo");
							appUpdateInfo.addListener(TaskExecutors.DEFAULT, new FunctionConsumer(new ControllerAction(2, activityController), 1));
							CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), new AppVersionChecker(this, null), 2);
							MobileAds.initialize(this, new ActionDispatcher(this, 0));
							// Passing the activity as owner ties the back callback to this
							// activity's lifecycle.
							getOnBackPressedDispatcher().addCallback(this, this.backCallback);
							FragmentManager supportFragmentManager = getSupportFragmentManager();
							Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
							this.fragmentManager = supportFragmentManager;
							// On a fresh start all three tab fragments are added to the same
							// container with tags "1", "2" and "3". Favorites and settings are
							// hidden, so only home shows, and activeFragment starts at home.
							if(bundle == null){
								HomeFragment homeFragment = new HomeFragment();
								FavoriteFragment favoriteFragment = new FavoriteFragment();
								SettingsFragment settingsFragment = new SettingsFragment();
								FragmentManager fragmentManager2 = this.fragmentManager;
								if(fragmentManager2 != null){
									FragmentTransaction backStackRecord = fragmentManager2.beginTransaction();
									backStackRecord.add(R.id.nav_host_fragment, homeFragment, "1");
									backStackRecord.add(R.id.nav_host_fragment, favoriteFragment, "2");
									backStackRecord.add(R.id.nav_host_fragment, settingsFragment, "3");
									backStackRecord.hide(favoriteFragment);
									backStackRecord.hide(settingsFragment);
									backStackRecord.show(homeFragment);
									backStackRecord.commit();
									this.activeFragment = homeFragment;
								} else{
									Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
									throw null;
								}
							} else{
								// On recreation the fragment saved under "activeFragment" is
								// looked up; a missing key leaves null, and checkNotNull then
								// throws.
								String string = bundle.getString("activeFragment");
								Fragment findFragmentById;
								if(string == null){
									findFragmentById = null;
								} else{
									findFragmentById = supportFragmentManager.getFragment(bundle, "activeFragment");
									if(findFragmentById == null){
										throw new IllegalStateException("Fragment no longer exists for key activeFragment: unique id ".concat(string));
									}
								}
								Intrinsics.checkNotNull(findFragmentById);
								this.activeFragment = findFragmentById;
								FragmentManager fragmentManager3 = this.fragmentManager;
								if(fragmentManager3 != null){
									FragmentTransaction backStackRecord2 = fragmentManager3.beginTransaction();
									FragmentManager fragmentManager4 = this.fragmentManager;
									if(fragmentManager4 != null){
										// Every held fragment except the active one goes through hide
										// in the transaction and the active one through show, as in the
										// fresh-start branch.
										for(Fragment fragment : (List<Fragment>) fragmentManager4.getFragments()){
											Fragment fragment2 = this.activeFragment;
											if(fragment2 != null){
												if(!Intrinsics.areEqual(fragment, fragment2)){
													backStackRecord2.hide(fragment);
												}
											} else{
												Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
												throw null;
											}
										}
										FragmentManager fragmentManager5 = this.fragmentManager;
										if(fragmentManager5 != null){
											// When the restored active fragment is the one tagged
											// "3", the ad container is hidden.
											Fragment taggedFragment = fragmentManager5.findFragmentByTag("3");
											Fragment fragment4 = this.activeFragment;
											if(fragment4 == null){
												Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
												throw null;
											}
											if(Intrinsics.areEqual(taggedFragment, fragment4)){
												setAdContainerVisible(false);
											}
											Fragment fragment3 = this.activeFragment;
											if(fragment3 != null){
												backStackRecord2.show(fragment3);
												backStackRecord2.commit();
											} else{
												Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
												throw null;
											}
										} else{
											Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
											throw null;
										}
									} else{
										Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
										throw null;
									}
								} else{
									Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
									throw null;
								}
							}
							// The navigation listener is attached only after the fragments and
							// activeFragment are in place.
							ActivityMainPhoneBinding activityMainBinding3 = this.binding;
							if(activityMainBinding3 != null){
								((BottomNavigationView) activityMainBinding3.bottomNavigation).setOnItemSelectedListener(new NavigationItemListener(25, this));
								return;
							} else{
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
						} else{
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
					}
					i = R.id.nav_host_fragment;
				}
			}
		}
		// Reached only when one of the four required views is missing, with i naming it.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}



	@Override
	public final void onPause() {
		super.onPause();
		// The snackbar listener is unregistered here and registered again in onResume, in both
		// cases while locking the AppUpdateManager; onCreate must have set inAppUpdateManager, or
		// this throws.
		ActivityController activityController = this.inAppUpdateManager;
		if (activityController != null) {
			AppUpdateManager appUpdateManager = activityController.client;
			AppUpdateSnackbarListener snackbarListener = activityController.listener;
			synchronized (appUpdateManager){
				appUpdateManager.listeners.unregister(snackbarListener);
				return;
			}

		}
		Intrinsics.throwUninitializedPropertyAccessException("inAppUpdateManager");
		throw null;
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Mirrors onPause, so the listener is registered only while the activity is resumed.
		ActivityController activityController = this.inAppUpdateManager;
		if (activityController != null) {
			AppUpdateManager appUpdateManager = activityController.client;
			AppUpdateSnackbarListener snackbarListener = activityController.listener;
			synchronized (appUpdateManager){
				appUpdateManager.listeners.register(snackbarListener);
				return;
			}

		}
		Intrinsics.throwUninitializedPropertyAccessException("inAppUpdateManager");
		throw null;
	}

	/**
	 * Stores a reference to the visible fragment under "activeFragment" for the restore branch of
	 * onCreate; fragmentManager and activeFragment must already be set, or this throws.
	 */
	@Override
	public final void onSaveInstanceState(Bundle bundle) {
		Intrinsics.checkNotNullParameter(bundle, "outState");
		super.onSaveInstanceState(bundle);
		FragmentManager fragmentManager = this.fragmentManager;
		if(fragmentManager !=null){
			Fragment fragment = this.activeFragment;
			if(fragment != null){
				fragmentManager.putFragment(bundle, "activeFragment", fragment);
			}else{
				Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
				throw null;
			}
		}else{
			Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
			throw null;
		}
	}


	/**
	 * Both final fields are built here: the permission launcher, with a MultiCallback for its
	 * result, and the back callback bound to this activity.
	 */
	public MainActivity() {
		ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
		this.permissionLauncher = registerForActivityResult(permissionContract, new MultiCallback(15));
		this.backCallback = new MainBackCallback(this);
	}


	static {
		INITIAL_TAB = 0;
	}

	/**
	 * true makes the ad container VISIBLE (0) and false makes it GONE (8), so hidden ads take no
	 * layout space.
	 */
	public final void setAdContainerVisible(boolean z) {
		View view;
		int i;
		if (z) {
			ActivityMainPhoneBinding ActivityMainPhoneBinding2 = binding;
			if (ActivityMainPhoneBinding2 != null) {
				view = (FrameLayout) ActivityMainPhoneBinding2.adViewContainer;
				i = 0;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		} else {
			ActivityMainPhoneBinding ActivityMainPhoneBinding22 = binding;
			if (ActivityMainPhoneBinding22 != null) {
				view = (FrameLayout) ActivityMainPhoneBinding22.adViewContainer;
				i = 8;
			} else {
				{
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			}
		}
		view.setVisibility(i);
	}

}
