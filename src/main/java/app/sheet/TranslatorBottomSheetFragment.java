package app.sheet;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import actions.ActionListener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.w_2;

import callbacks.Callback;

import com.bumptech.glide.k_2;
import com.google.android.material.button.MaterialButton;

import common.Outcome;

import databinding.FragmentMagicTranslatorBottomBinding;

import intrinsics.KotlinIntrinsics;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import keys.CacheKey;

import listeners.ClickListener;

import loading.FragmentHook;
import loading.LoaderRetriever;

import options.BaseOptions;
import options.Options;

import preconditions.Guards;

import signatures.ModeKey;
import signatures.StringKey;
import signatures.VersionSignatures;

import targets.BitmapTarget;
import targets.DrawableTarget;
import targets.ImageTarget;

import transforms.BaseCollection;
import transforms.CropTransform;
import transforms.InsideTransform;
import transforms.Strategy;

import util.Platform;

import views.BaseHolder;

/**
 * selectedState and resultListener are fixed at construction. The view binding exists only after J
 * has run.
 */
public final class TranslatorBottomSheetFragment extends com.google.android.material.bottomsheet.c_2 {
   public static final int DEFAULT_MODE = 0;
   public FragmentMagicTranslatorBottomBinding binding;
   public final boolean selectedState;
   public final Callback<Outcome> resultListener;

   public TranslatorBottomSheetFragment(boolean selectedState, Callback<Outcome> resultListener) {
      this.selectedState = selectedState;
      this.resultListener = resultListener;
   }

   /**
    * binding is set only in J after every view is found. Calling this earlier throws, and the
    * throw null after it is never reached.
    */
   public final FragmentMagicTranslatorBottomBinding getBinding() {
      FragmentMagicTranslatorBottomBinding current = this.binding;
      if (current == null) {
         KotlinIntrinsics.throwUninitializedProperty("binder");
         throw null;
      }
      return current;
   }

   @Override
   public final Dialog V() {
      com.google.android.material.bottomsheet.b_2 bottomSheetDialog = new com.google.android.material.bottomsheet.b_2(this.N(), 0);
      TypedArray arr = bottomSheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{com.us.easyenglish.R.attr.enableEdgeToEdge});
      // If the theme does not define enableEdgeToEdge, it is read as false.
      boolean enableEdgeToEdge = arr.getBoolean(0, false);
      bottomSheetDialog.B = enableEdgeToEdge;
      bottomSheetDialog.setCanceledOnTouchOutside(true);
      bottomSheetDialog.setOnShowListener(new DialogShowListener());
      return bottomSheetDialog;
   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot must be false because the fragment adds the returned view itself.
      return inflater.inflate(com.us.easyenglish.R.layout.fragment_magic_translator_bottom, container, false);
   }

   @Override
   public final void J(View view, Bundle savedInstanceState) {
      // id of the view being looked up, reported if it is missing
      int missingId = com.us.easyenglish.R.id.dot1;
      // missingId is updated before each lookup, so the exception at the end names the first view
      // that was not found. textView3 to textView8 are only checked for presence and are not kept.
      Button dot1 = (Button)BaseHolder.findChildView(view, com.us.easyenglish.R.id.dot1);
      if (dot1 != null) {
         missingId = com.us.easyenglish.R.id.dot2;
         Button dot2 = (Button)BaseHolder.findChildView(view, com.us.easyenglish.R.id.dot2);
         if (dot2 != null) {
            missingId = com.us.easyenglish.R.id.imageView2;
            ImageView imageView2 = (ImageView)BaseHolder.findChildView(view, com.us.easyenglish.R.id.imageView2);
            if (imageView2 != null) {
               missingId = com.us.easyenglish.R.id.imgCheck1;
               ImageView imgCheck1 = (ImageView)BaseHolder.findChildView(view, com.us.easyenglish.R.id.imgCheck1);
               if (imgCheck1 != null) {
                  missingId = com.us.easyenglish.R.id.imgClose;
                  ImageView imgClose = (ImageView)BaseHolder.findChildView(view, com.us.easyenglish.R.id.imgClose);
                  if (imgClose != null) {
                     missingId = com.us.easyenglish.R.id.imgGrant;
                     MaterialButton imgGrant = (MaterialButton)BaseHolder.findChildView(view, com.us.easyenglish.R.id.imgGrant);
                     if (imgGrant != null) {
                        missingId = com.us.easyenglish.R.id.textView3;
                        if ((TextView)BaseHolder.findChildView(view, com.us.easyenglish.R.id.textView3) != null) {
                           missingId = com.us.easyenglish.R.id.textView4;
                           if ((TextView)BaseHolder.findChildView(view, com.us.easyenglish.R.id.textView4) != null) {
                              missingId = com.us.easyenglish.R.id.textView5;
                              if ((TextView)BaseHolder.findChildView(view, com.us.easyenglish.R.id.textView5) != null) {
                                 missingId = com.us.easyenglish.R.id.textView6;
                                 if ((TextView)BaseHolder.findChildView(view, com.us.easyenglish.R.id.textView6) != null) {
                                    missingId = com.us.easyenglish.R.id.textView7;
                                    if ((TextView)BaseHolder.findChildView(view, com.us.easyenglish.R.id.textView7) != null) {
                                       missingId = com.us.easyenglish.R.id.textView8;
                                       if ((TextView)BaseHolder.findChildView(view, com.us.easyenglish.R.id.textView8) != null) {
                                          // The root must be a ConstraintLayout, or this cast
                                          // throws.
                                          ConstraintLayout root = (ConstraintLayout)view;
                                          this.binding = new FragmentMagicTranslatorBottomBinding(dot1, dot2, imageView2, imgCheck1, imgClose, imgGrant);
                                          // Exactly one of the two dots is selected. imgCheck1 is
                                          // only ever made visible (0). When selectedState is
                                          // false it keeps its layout visibility.
                                          this.getBinding().dot2.setSelected(!this.selectedState);
                                          this.getBinding().dot1.setSelected(this.selectedState);
                                          if (this.selectedState) {
                                             this.getBinding().imgCheck1.setVisibility(0);
                                          }

                                          // f() is null before attach or after destroy. It is
                                          // checked again before the retriever is used.
                                          Context context = this.f();
                                          if (context == null) {
                                             throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                                          }
                                          LoaderRetriever retriever = com.bumptech.glide.b_2.b(context).u;
                                          if (this.f() == null) {
                                             throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                                          }
                                          char[] chars = Platform.CHARS;
                                          boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
                                          PackageInfo packageInfo = null;
                                          com.bumptech.glide.l_2 requestManager;
                                          // Off the main thread, the load binds to the application
                                          // context and is not tied to this fragment's lifecycle.
                                          if (!onMainThread) {
                                             requestManager = retriever.forContext(this.f().getApplicationContext());
                                          } else {
                                             b0_2 host = this.I;
                                             if ((host == null ? null : (w_2)host.p) != null) {
                                                FragmentHook hook = retriever.fragmentHook;
                                                if (host != null) {
                                                   w_2 activity = (w_2)host.p;
                                                }
                                                hook.onParentFound();
                                             }

                                             j0_2 childManager = this.e();
                                             Context hostContext = this.f();
                                             boolean visible;
                                             // The fragment counts as visible only when its view U
                                             // is attached to a window and its visibility is 0
                                             // (View.VISIBLE).
                                             if (this.n() && !this.o() && this.U != null && this.U.getWindowToken() != null && this.U.getVisibility() == 0) {
                                                visible = true;
                                             } else {
                                                visible = false;
                                             }

                                             requestManager = retriever.forFragment(hostContext, childManager, this, visible);
                                          }

                                          Integer resourceId = com.us.easyenglish.R.drawable.trans_service;
                                          k_2 request = new k_2<>(requestManager.p, requestManager, Drawable.class, requestManager.q);
                                          k_2 loaded = request.w(resourceId);
                                          Context appContext = request.P;
                                          ConcurrentHashMap cache = VersionSignatures.CACHE;
                                          String packageName = appContext.getPackageName();
                                          // The version key is cached per package name, so
                                          // versionCode is resolved at most once per package per
                                          // process.
                                          CacheKey versionKey = (CacheKey)VersionSignatures.CACHE.get(packageName);
                                          if (versionKey == null) {
                                             try {
                                                packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                                             } catch (PackageManager.NameNotFoundException e) {
                                                Log.e("AppVersionSignature", android.support.v4.media.a_2.d("Cannot resolve info for").append(appContext.getPackageName()).toString(), e);
                                             }

                                             String version;
                                             if (packageInfo != null) {
                                                version = String.valueOf(packageInfo.versionCode);
                                             } else {
                                                // If the package cannot be found, a random UUID is
                                                // used, so the key differs in every process.
                                                version = UUID.randomUUID().toString();
                                             }

                                             versionKey = new StringKey(version);
                                             // If another thread stored a key first, that key is
                                             // used so every caller shares one.
                                             CacheKey existing = (CacheKey)VersionSignatures.CACHE.putIfAbsent(packageName, versionKey);
                                             if (existing != null) {
                                                versionKey = existing;
                                             }
                                          }

                                          // The mask 0x30 keeps the night-mode bits (0x10 off,
                                          // 0x20 on), so light and dark themes get different cache
                                          // keys.
                                          int uiMode = appContext.getResources().getConfiguration().uiMode & 0x30;
                                          ModeKey modeKey = new ModeKey(uiMode, versionKey);
                                          k_2 signed = loaded.s((Options)new Options().withKey(modeKey));
                                          ImageView imageView = this.getBinding().imageView2;
                                          // Binding to an ImageView is allowed only on the main
                                          // thread.
                                          if (Looper.myLooper() != Looper.getMainLooper()) {
                                             throw new IllegalArgumentException("You must call this method on the main thread");
                                          }
                                          Guards.requireNonNull(imageView);
                                          BaseOptions options;
                                          // A scale-type transform is added only when bit 2048 of
                                          // flags is clear, transforms are allowed and a scale
                                          // type is set. clone() leaves signed unchanged. FIT_XY
                                          // reuses the center-inside transform.
                                          if (!BaseOptions.isSet(signed.flags, 2048) && signed.transformable && imageView.getScaleType() != null) {
                                             switch (imageView.getScaleType()) {
                                             case CENTER_CROP:
                                                options = signed.clone().optionalTransform(Strategy.FOR_CROP, new CropTransform());
                                                break;
                                             case CENTER_INSIDE:
                                                options = signed.clone().optionalTransform(Strategy.FOR_INSIDE, new InsideTransform());
                                                options.scaleOnly = true;
                                                break;
                                             case FIT_CENTER:
                                             case FIT_START:
                                             case FIT_END:
                                                options = signed.clone().optionalTransform(Strategy.FOR_FIT, new BaseCollection());
                                                options.scaleOnly = true;
                                                break;
                                             case FIT_XY:
                                                options = signed.clone().optionalTransform(Strategy.FOR_INSIDE, new InsideTransform());
                                                options.scaleOnly = true;
                                                break;
                                             default:
                                                options = signed;
                                                break;
                                             }
                                          } else {
                                             options = signed;
                                          }

                                          Class transcodeClass = signed.R;
                                          ImageTarget target;
                                          // Bitmap gets a BitmapTarget and any Drawable subtype
                                          // gets a DrawableTarget. Any other transcode class
                                          // throws.
                                          if (Bitmap.class.equals(transcodeClass)) {
                                             target = new BitmapTarget(imageView);
                                          } else {
                                             if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                                                throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                                             }

                                             target = new DrawableTarget(imageView);
                                          }

                                          // The load starts with the scale-adjusted options, not
                                          // signed's own.
                                          signed.v(target, options);
                                          this.getBinding().imgGrant.setOnClickListener(new ClickListener(3, this));
                                          this.getBinding().imgClose.setOnClickListener(new ActionListener(2, this));
                                          return;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This is reached only when a lookup failed. getResourceName turns missingId into a readable
      // name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
