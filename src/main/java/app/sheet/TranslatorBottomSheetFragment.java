/*
 * Bottom sheet dialog that inflates its layout, confirms that each required child view exists, and
 * keeps six of them in a binding. The selection of two dot buttons and the visibility of a check
 * icon follow selectedState, an image is loaded into imageView2 with Glide, and the grant and
 * close buttons get click listeners built with this fragment. A touch outside the sheet cancels
 * it, and the show event is handled by a separate listener.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import actions.ActionListener;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import databinding.FragmentMagicTranslatorBottomBinding;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickListener;

import androidx.viewbinding.ViewBindings;

/**
 * selectedState and resultListener are fixed at construction. The view binding exists only after
 * onViewCreated has run.
 */
public final class TranslatorBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
   public static final int DEFAULT_MODE = 0;
   /**
    * Null until onViewCreated completes; read it through getBinding, which throws while it is
    * unset.
    */
   public FragmentMagicTranslatorBottomBinding binding;
   /**
    * true selects dot1 and shows imgCheck1; false selects dot2.
    */
   public final boolean selectedState;
   public final Function0<Unit> resultListener;

   public TranslatorBottomSheetFragment(boolean selectedState, Function0<Unit> resultListener) {
      this.selectedState = selectedState;
      this.resultListener = resultListener;
   }

   /**
    * binding is set only in onViewCreated after every view is found. Calling this earlier throws,
    * and the throw null after it is never reached.
    */
   public final FragmentMagicTranslatorBottomBinding getBinding() {
      FragmentMagicTranslatorBottomBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return current;
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // A theme id of 0 lets the dialog resolve its theme from the context.
      com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.requireContext(), 0);
      // An outside touch cancels the sheet without either button being pressed.
      bottomSheetDialog.setCanceledOnTouchOutside(true);
      // The listener runs each time the dialog is shown, which is after onCreateDialog has
      // returned.
      bottomSheetDialog.setOnShowListener(new BottomSheetShowListener());
      return bottomSheetDialog;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment adds the returned view to container itself;
      // attaching here as well would add it twice.
      return inflater.inflate(com.us.easyenglish.R.layout.fragment_magic_translator_bottom, container, false);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // id of the view being looked up, reported if it is missing
      int missingId = com.us.easyenglish.R.id.dot1;
      // Lookups run in a fixed order and stop at the first miss; missingId is set before each one,
      // so the exception at the end names exactly that view. For example, if dot1 and dot2 are
      // found but imageView2 is not, the message names imageView2 and no binding is stored.
      Button dot1 = (Button)ViewBindings.findChildViewById(view, com.us.easyenglish.R.id.dot1);
      if (dot1 != null) {
         missingId = com.us.easyenglish.R.id.dot2;
         Button dot2 = (Button)ViewBindings.findChildViewById(view, com.us.easyenglish.R.id.dot2);
         if (dot2 != null) {
            missingId = com.us.easyenglish.R.id.imageView2;
            ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, com.us.easyenglish.R.id.imageView2);
            if (imageView2 != null) {
               missingId = com.us.easyenglish.R.id.imgCheck1;
               ImageView imgCheck1 = (ImageView)ViewBindings.findChildViewById(view, com.us.easyenglish.R.id.imgCheck1);
               if (imgCheck1 != null) {
                  missingId = com.us.easyenglish.R.id.imgClose;
                  ImageView imgClose = (ImageView)ViewBindings.findChildViewById(view, com.us.easyenglish.R.id.imgClose);
                  if (imgClose != null) {
                     missingId = com.us.easyenglish.R.id.imgGrant;
                     MaterialButton imgGrant = (MaterialButton)ViewBindings.findChildViewById(view, com.us.easyenglish.R.id.imgGrant);
                     if (imgGrant != null) {
                        missingId = com.us.easyenglish.R.id.textView3;
                        // The six text views are only checked for presence; none of them is stored
                        // in the binding.
                        if ((TextView)ViewBindings.findChildViewById(view, com.us.easyenglish.R.id.textView3) != null) {
                           missingId = com.us.easyenglish.R.id.textView4;
                           if ((TextView)ViewBindings.findChildViewById(view, com.us.easyenglish.R.id.textView4) != null) {
                              missingId = com.us.easyenglish.R.id.textView5;
                              if ((TextView)ViewBindings.findChildViewById(view, com.us.easyenglish.R.id.textView5) != null) {
                                 missingId = com.us.easyenglish.R.id.textView6;
                                 if ((TextView)ViewBindings.findChildViewById(view, com.us.easyenglish.R.id.textView6) != null) {
                                    missingId = com.us.easyenglish.R.id.textView7;
                                    if ((TextView)ViewBindings.findChildViewById(view, com.us.easyenglish.R.id.textView7) != null) {
                                       missingId = com.us.easyenglish.R.id.textView8;
                                       if ((TextView)ViewBindings.findChildViewById(view, com.us.easyenglish.R.id.textView8) != null) {
                                          ConstraintLayout root = (ConstraintLayout)view;
                                          // Built only after all twelve lookups succeed, so
                                          // getBinding cannot throw for the rest of this method.
                                          this.binding = new FragmentMagicTranslatorBottomBinding(dot1, dot2, imageView2, imgCheck1, imgClose, imgGrant);
                                          // Exactly one of the two dots is selected. imgCheck1 is
                                          // only ever made visible. When selectedState is false
                                          // it keeps its layout visibility.
                                          this.getBinding().dot2.setSelected(!this.selectedState);
                                          this.getBinding().dot1.setSelected(this.selectedState);
                                          if (this.selectedState) {
                                             this.getBinding().imgCheck1.setVisibility(View.VISIBLE);
                                          }

                                          // Off the main thread, the load binds to the application
                                          // context and is not tied to this fragment's lifecycle.
                                          // Binding to an ImageView is allowed only on the main
                                          // thread.
                                          Glide.with(this).load(com.us.easyenglish.R.drawable.trans_service).into(this.getBinding().imageView2);
                                          // Listeners are attached only after the binding exists,
                                          // since getBinding throws before that.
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

      // Reached only when a lookup fails; getResourceName turns missingId into its resource name
      // so the message names the missing view, and binding stays null.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
