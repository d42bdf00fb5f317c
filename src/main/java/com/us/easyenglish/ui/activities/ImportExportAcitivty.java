/*
 * Runs a two-tab screen, backup and restore, that exports word collections to a JSON document or
 * restores them from one through the system document picker. startExport or startImport stores the
 * given collections (and, for export, the encrypt flag) in fields and opens the picker.
 * onActivityResult later reads those fields, shows a progress dialog and launches a coroutine
 * whose result arrives through a MutableLiveData watched by BackupObserver or RestoreObserver.
 * onCreate must finish first, since it builds the binding and the view model that the result
 * handler and getBannerContainer rely on.
 */
package com.us.easyenglish.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import binding.ImportExportBinding;

import com.google.android.material.tabs.TabLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.us.easyenglish.R;

import app.util2.AppUtils;

import app.repo.BackupAllRepository;
import app.repo.GetBackUpHolderCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listeners.BackupObserver;
import listeners.RestoreObserver;

import app.viewmodel.ImportExportViewModel;
import app.viewmodel.BackupRestoreLoader;

import androidx.viewbinding.ViewBindings;


import app.flashcard.WordCollection;
import app.adapter.TitledFragmentAdapter;
import clicks.BackClickListener;
import sections.ContentBinding;
import fragments.BackupFragment;
import fragments.RestoreFragment;
import callbacks.BackupCallback;
import app.base.BaseActivity;

public final class ImportExportAcitivty extends BaseActivity implements BackupCallback {
    /**
     * Assigned only in onCreate, and only once every required view was found.
     */
    public ImportExportBinding binding;
    public TitledFragmentAdapter adapter;
    /**
     * Holds the flag from the most recent startExport call; startImport leaves it unchanged.
     */
    public boolean encrypted;
    /**
     * Keeps the collections across the picker round-trip, because the result arrives later in
     * onActivityResult, which requires this to be non-null.
     */
    public List<? extends WordCollection> items;
    public ImportExportViewModel viewModel;

    /**
     * Opens the create-document picker with a suggested name made of the current time, formatted
     * by AppUtils.dateTimeFileFormat, plus ".json". Request code 555 sends the result to the
     * export branch.
     */
    @Override
    public final void startExport(ArrayList arrayList, boolean encrypt) {
        this.items = arrayList;
        this.encrypted = encrypt;
        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.setType("application/json");
        long now = System.currentTimeMillis();
        String title = AppUtils.dateTimeFileFormat.format(Long.valueOf(now));
        intent.putExtra("android.intent.extra.TITLE", title + ".json");
        this.startActivityForResult(intent, 555);
    }

    /**
     * Same as startExport but opens an existing JSON document, suggests no name and uses request
     * code 666 so the result reaches the restore branch.
     */
    @Override
    public final void startImport(ArrayList arrayList) {
        this.items = arrayList;
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.setType("application/json");
        this.startActivityForResult(intent, 666);
    }

    // 555: target document for the backup was chosen, 666: backup document to restore was chosen
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker or a missing URI does nothing, and no progress dialog is shown.
        if (requestCode == 555 && resultCode == RESULT_OK) {
            Uri uri = intent != null ? intent.getData() : null;
            if (uri != null) {
                String title = this.getString(R.string.generating_backup);
                KProgressHUD progress = AppUtils.showProgressDialog(this, title);
                // The view model is created at the end of onCreate, so it exists once the screen
                // has been built.
                ImportExportViewModel importExportViewModel = this.viewModel;
                if (importExportViewModel != null) {
                    List<? extends WordCollection> list = this.items;
                    // Throws NullPointerException when no list was stored by startExport or
                    // startImport.
                    Objects.requireNonNull(list);
                    BackupAllRepository backupAllRepository = importExportViewModel.repository;
                    MutableLiveData liveData = new MutableLiveData<>();
                    // The repository itself serves as the coroutine scope here.
                    // GetBackUpHolderCoroutine receives the collections and the live data it
                    // reports into.
                    BuildersKt.launch(backupAllRepository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetBackUpHolderCoroutine(list, backupAllRepository, liveData, null));
                    // Observing after the launch still works, because LiveData hands its latest
                    // value to an observer once it becomes active. Using this activity as the
                    // lifecycle owner stops delivery when it is destroyed.
                    liveData.observe(this, new BackupObserver(progress, this, uri));
                }
            }
        }
        if (requestCode == 666 && resultCode == RESULT_OK) {
            Uri uri = intent != null ? intent.getData() : null;
            if (uri != null) {
                String title = this.getString(R.string.restore_backup);
                KProgressHUD progress = AppUtils.showProgressDialog(this, title);
                ImportExportViewModel restoreViewModel = this.viewModel;
                if (restoreViewModel != null) {
                    List<? extends WordCollection> list = this.items;
                    Objects.requireNonNull(list);
                    MutableLiveData liveData = new MutableLiveData<>();
                    // Unlike export, restore runs in a new scope on Dispatchers.IO.
                    // BackupRestoreLoader gets the live data, the view model, the chosen document
                    // and the stored collections.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupRestoreLoader(liveData, restoreViewModel, uri, list, null));
                    liveData.observe(this, new RestoreObserver(progress, this));
                }
            }
        }
    }

    /**
     * Inflates the layout and looks up each required view in turn. Before each lookup missingId or
     * missingChildId is set to the id being sought, so a failed lookup throws an exception naming
     * exactly that view.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = this.getLayoutInflater().inflate(R.layout.activity_import_export_acitivty, null, false);
        int missingId = R.id.content;

        View content = ViewBindings.findChildViewById(view, R.id.content);

        // Breaking out of this block falls through to the final throw, which names missingId. A
        // failure inside the content layout throws earlier, naming missingChildId.
        missingView:
        {
            if (content != null) {
                int missingChildId = R.id.bannerContainer;
                FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(content, R.id.bannerContainer);
                if (bannerContainer != null) {
                    // For example, if bannerContainer is found but viewPager is not,
                    // missingChildId is still R.id.viewPager and the message names it.
                    missingChildId = R.id.viewPager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(content, R.id.viewPager);
                    if (viewPager != null) {
                        ContentBinding contentBinding = new ContentBinding((LinearLayout) content, bannerContainer, viewPager);

                        // From here on, lookups run on the root view rather than on content, so
                        // failures are reported through missingId.
                        missingId = R.id.etTitle;

                        TextView etTitle = (TextView) ViewBindings.findChildViewById(view, R.id.etTitle);
                        if (etTitle != null) {

                            missingId = R.id.imgBack;
                            AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
                            if (imgBack != null) {

                                missingId = R.id.tabs;

                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
                                if (tabLayout != null) {

                                    missingId = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {

                                        // Reached only when every lookup succeeded; the return
                                        // below skips both throws.
                                        this.binding = new ImportExportBinding((CoordinatorLayout) view, contentBinding, etTitle, imgBack, tabLayout, toolbar);
                                        this.setContentView(this.getBinding().rootView);
                                        this.setSupportActionBar(this.getBinding().toolbar);
                                        FragmentManager fragmentManager = this.getSupportFragmentManager();
                                        // The order of the addFragment calls fixes tab order:
                                        // backup at position 0, restore at position 1.
                                        TitledFragmentAdapter adapter = this.adapter = new TitledFragmentAdapter(fragmentManager);
                                        BackupFragment backup = new BackupFragment();
                                        String title = this.getString(R.string.backup);
                                        adapter.addFragment(backup, title);
                                        TitledFragmentAdapter pagerAdapter = this.adapter;
                                        if (pagerAdapter != null) {
                                            RestoreFragment restoreFragment = new RestoreFragment();
                                            title = this.getString(R.string.restore);
                                            pagerAdapter.addFragment(restoreFragment, title);
                                        }
                                        this.getBinding().content.viewPager.setAdapter(this.adapter);
                                        ViewPager pager = this.getBinding().content.viewPager;
                                        if (pager != null) {
                                            // A limit of 2 keeps both pages in memory, so
                                            // switching tabs does not rebuild either fragment.
                                            pager.setOffscreenPageLimit(2);
                                        }
                                        // The tab labels come from the titles passed to
                                        // addFragment.
                                        this.getBinding().tabs.setupWithViewPager(this.getBinding().content.viewPager);
                                        this.getBinding().imgBack.setOnClickListener(new BackClickListener(1, this));
                                        // ViewModelProvider scoped to this activity returns the
                                        // same instance after a configuration change, so stored
                                        // repository state survives rotation.
                                        this.viewModel = new ViewModelProvider(this).get(ImportExportViewModel.class);
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached when any root-level lookup after the content binding fails.
                        break missingView;
                    }
                }
                String childName = content.getResources().getResourceName(missingChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(childName));
            }
        }
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * No null check: calling this before onCreate has built the binding makes the caller's member
     * access throw.
     */
    public final ImportExportBinding getBinding() {
        return this.binding;
    }

    /**
     * Supplies BaseActivity with the banner slot inside the content layout rather than at the
     * root.
     */
    @Override
    public final FrameLayout getBannerContainer() {
        return this.getBinding().content.bannerContainer;
    }
}
