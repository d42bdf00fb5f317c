/*
 * Shows a column of buttons, and each one opens a web page about the word passed in the arguments.
 * onCreate stores the word, and onViewCreated looks up all ten buttons, builds the binding and
 * wraps one shared LinkClickHandler in a listener for each button. When invoked with a clicked
 * view, the handler picks a URL template by that view's id, puts the word into it and starts a
 * VIEW intent for the result. The word is read from the fragment's field at click time, so the
 * handler itself holds no state.
 */
package app.translation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ClickHandler;
import app.listeners.MultiClickListener;
import app.ui.input.DialogActionClickListener;
import app.ui.input.ToolbarActionClickListener;

import binding.LinksBinding;

import com.us.easyenglish.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import androidx.viewbinding.ViewBindings;

import app.base.BaseFragment;

public final class LinksFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public LinksBinding binding;
    /**
     * Created once in the constructor and shared by the listener of every button.
     */
    public LinkClickHandler clickListener;
    /**
     * Argument key; onCreate reads the same "WORD" literal.
     */
    public final String wordKey;
    public String word;


    /* Opens the page of the service that belongs to the clicked button for the current word. */
    public final class LinkClickHandler extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "view");
            String word = LinksFragment.this.word;
            if (word != null) {
                int id = view.getId();
                String url;
                // The translate button is tested first and every other id goes through the switch;
                // each template marks the word's place with {0}.
                if (id != R.id.btnGoogleTranslate) {
                    switch (id) {
                        case R.id.btnGoGoogleDefinition:
                            url = "https://www.google.com/search?q=define+{0}&safe=active&source=lnms";
                            break;
                        case R.id.btnGoGoogleImages:
                            url = "https://www.google.com/search?q={0}&safe=active&source=lnms&tbm=isch&sa=X";
                            break;
                        case R.id.btnGoGoogleVideos:
                            url = "https://www.google.com/search?q={0}&safe=active&tbm=vid&source=lnms&sa=X";
                            break;
                        case R.id.btnGoShutterstock:
                            url = "http://footage.shutterstock.com/search/?searchterm={0}&lang=en&language=en&search_source=footage&safesearch=1";
                            break;
                        case R.id.btnGoUrbanDictionary:
                            url = "http://www.urbandictionary.com/define.php?term={0}";
                            break;
                        case R.id.btnGoWikipedia:
                            url = "https://en.wikipedia.org/wiki/{0}";
                            break;
                        case R.id.btnGoYarn:
                            url = "https://getyarn.io/yarn-find?text={0}";
                            break;
                        case R.id.btnGoYouglish:
                            url = "https://youglish.com/search/{0}";
                            break;
                        case R.id.btnMerriamWebster:
                            url = "http://www.merriam-webster.com/dictionary/{0}";
                            break;
                        default:
                            url = "";
                            break;
                    }
                } else {
                    url = "https://translate.google.com/#en/ur/{0}";
                }
                // Every {0} in the template is replaced case-sensitively with the word as stored.
                // For example, with the word "apple", a template ending in define+{0} ends in
                // define+apple. The page is then opened by whichever app handles ACTION_VIEW for
                // that URI.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(kotlin.text.StringsKt.replace(url, "{0}", word, false)));
                LinksFragment.this.startActivity(intent);
            }
            return Unit.INSTANCE;
        }

        /**
         * Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
         */
        public LinkClickHandler() {
            super(1);
        }
    }

    public LinksFragment() {
        this.wordKey = "WORD";
        // The handler is an inner class, so it reads LinksFragment.this.word at click time, after
        // onCreate has filled it in.
        this.clickListener = new LinkClickHandler();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // With no arguments or no "WORD" entry, word stays null and clicks open nothing.
            this.word = arguments.getString("WORD");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_links, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // missingId follows each lookup so the final exception reports the first missing button.
        int missingId = R.id.btnGoGoogleDefinition;
        Button btnGoGoogleDefinition = (Button) ViewBindings.findChildViewById(view, R.id.btnGoGoogleDefinition);
        if (btnGoGoogleDefinition != null) {
            missingId = R.id.btnGoGoogleImages;
            Button btnGoGoogleImages = (Button) ViewBindings.findChildViewById(view, R.id.btnGoGoogleImages);
            if (btnGoGoogleImages != null) {
                missingId = R.id.btnGoGoogleVideos;
                Button btnGoGoogleVideos = (Button) ViewBindings.findChildViewById(view, R.id.btnGoGoogleVideos);
                if (btnGoGoogleVideos != null) {
                    missingId = R.id.btnGoShutterstock;
                    Button btnGoShutterstock = (Button) ViewBindings.findChildViewById(view, R.id.btnGoShutterstock);
                    if (btnGoShutterstock != null) {
                        missingId = R.id.btnGoUrbanDictionary;
                        Button btnGoUrbanDictionary = (Button) ViewBindings.findChildViewById(view, R.id.btnGoUrbanDictionary);
                        if (btnGoUrbanDictionary != null) {
                            missingId = R.id.btnGoWikipedia;
                            Button btnGoWikipedia = (Button) ViewBindings.findChildViewById(view, R.id.btnGoWikipedia);
                            if (btnGoWikipedia != null) {
                                missingId = R.id.btnGoYarn;
                                Button btnGoYarn = (Button) ViewBindings.findChildViewById(view, R.id.btnGoYarn);
                                if (btnGoYarn != null) {
                                    missingId = R.id.btnGoYouglish;
                                    Button btnGoYouglish = (Button) ViewBindings.findChildViewById(view, R.id.btnGoYouglish);
                                    if (btnGoYouglish != null) {
                                        missingId = R.id.btnGoogleTranslate;
                                        Button btnGoogleTranslate = (Button) ViewBindings.findChildViewById(view, R.id.btnGoogleTranslate);
                                        if (btnGoogleTranslate != null) {
                                            missingId = R.id.btnMerriamWebster;
                                            Button btnMerriamWebster = (Button) ViewBindings.findChildViewById(view, R.id.btnMerriamWebster);
                                            if (btnMerriamWebster != null) {
                                                // The root view must be a ScrollView for this cast
                                                // to succeed.
                                                this.binding = new LinksBinding((ScrollView) view, btnGoGoogleDefinition, btnGoGoogleImages, btnGoGoogleVideos, btnGoShutterstock, btnGoUrbanDictionary, btnGoWikipedia, btnGoYarn, btnGoYouglish, btnGoogleTranslate, btnMerriamWebster);
                                                // Each wrapper listener gets the same clickListener
                                                // and a fixed integer; the handler tells the buttons
                                                // apart by view id, not by which wrapper called it.
                                                getBinding().btnGoGoogleDefinition.setOnClickListener(new ClickHandler(4, this.clickListener));
                                                getBinding().btnGoGoogleImages.setOnClickListener(new ActionClickListener2(2, this.clickListener));
                                                getBinding().btnGoGoogleVideos.setOnClickListener(new MultiClickListener(6, this.clickListener));
                                                getBinding().btnMerriamWebster.setOnClickListener(new ActionClickListener2(4, this.clickListener));
                                                getBinding().btnGoUrbanDictionary.setOnClickListener(new ActionClickListener2(3, this.clickListener));
                                                getBinding().btnGoShutterstock.setOnClickListener(new ActionClickListener2(4, this.clickListener));
                                                getBinding().btnGoYarn.setOnClickListener(new ActionClickListener2(3, this.clickListener));
                                                getBinding().btnGoYouglish.setOnClickListener(new ActionClickListener(7, this.clickListener));
                                                getBinding().btnGoWikipedia.setOnClickListener(new ToolbarActionClickListener(10, this.clickListener));
                                                getBinding().btnGoogleTranslate.setOnClickListener(new DialogActionClickListener(10, this.clickListener));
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
        // Thrown only when a lookup returned null; getResourceName gives the full resource name of
        // missingId for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Throws Kotlin's uninitialized-property exception if called before onViewCreated assigns the
     * binding; the final throw null only satisfies the compiler.
     */
    public final LinksBinding getBinding() {
        LinksBinding linksBinding = this.binding;
        if (linksBinding != null) {
            return linksBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
