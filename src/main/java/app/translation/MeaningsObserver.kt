/*
 * Renders a list of translations as one HTML page in the owner fragment's WebView each time the
 * observed data changes. onChanged stores the list on the owner, picks night or day colours and
 * the speaker icon from the NIGHT_MODE preference, then builds the page: a style block, a play()
 * script that streams speech audio, a highlighted block for the first entry and a detail block
 * with a progress bar for each later entry. Text taken from entries passes through html() or
 * jsArg() before it goes into the markup, and the finished string is loaded with the asset folder
 * as base URL.
 */
package app.translation

import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import app.model.Translation
import app.setup.SharedHandlers

class MeaningsObserver(val owner :TranslationFragment):Observer<Any> {

    /**
     * Escapes HTML special characters in the value's string form; a null value becomes the text
     * "null", so callers check for null or empty first where it matters.
     */
    private fun html(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Escapes for a single-quoted JavaScript string first and for HTML second, because the browser
     * decodes the onclick attribute before running it; a word like O'Neil becomes O\'Neil, is
     * HTML-encoded in the markup, and reaches play() as the original text.
     */
    private fun jsArg(value: Any?): String = html(
        value.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
    )
    /**
     * The cast is unchecked, so a non-list value fails here; a null list is stored on the owner
     * and leaves the WebView unchanged, because rendering happens only inside the let below.
     */
    override fun onChanged(t: Any?) {
        val item  =  t  as List<Translation>?
        owner.entries = item

        // The preference defaults to true, so the night palette is used until it is set; the same
        // key is read again for the text colour and the icon.
        val fillColor = when (owner.preferenceManager.preferences.getBoolean("NIGHT_MODE", true)) {
            true ->{
                "rgba(255, 255, 255, 0.3)"
            }
            else ->{
                "rgba(255, 0, 0, 0.3)"
            }
        }

        val defaultColor = when(owner.preferenceManager.preferences.getBoolean("NIGHT_MODE", true))
        {
            true -> "#FFFFFF"
            else ->  "#000000"
        }

        val speakerImage = when(owner.preferenceManager.preferences.getBoolean("NIGHT_MODE", true))
        {
            true -> "speaker_white.png"
            else ->  "speaker.png"
        }
        owner.entries?.let {entries->
            val sb = StringBuilder()

            // The ids declared here (main-trans, trans, bar, article, word, part-of-speech) are
            // the ones the entry markup below refers to.
            sb.append("<!DOCTYPE html><html><head>").append("<style>#progress { width: 100%;    position: relative; background-color: #D3D3D3; margin-bottom: 10px;}")
                .append("#main-trans { background-color:").append(fillColor).append("; padding-top: 10px; padding-bottom: 10px; margin-bottom: 8px; padding-left: 13px; padding-right: 13px;}").append("#trans { padding-left: 13px; padding-right: 13px;}")
                .append("#bar { height: 5px; background-color: ").append(fillColor).append(";}").append("#article { color: ").append(defaultColor).append(";}")
                .append("#word {font-weight: bold;}").append("#part-of-speech { color: ").append("$defaultColor").append(";}").append("</style>")

            sb.append("<script>")

            // play() builds the audio URL from the shared TTS base, the owner's selected language
            // code and the URI-encoded text, and plays it through an HTML Audio element, which
            // needs JavaScript enabled on the WebView.
            sb.append("function play(text){\n\t\t\tvar url = '${SharedHandlers.ttsUrl}${owner.selectedLanguageCode}&client=tw-ob&q=' +encodeURIComponent(text);\n")
            sb.append("            var a = new Audio(url);\n")
            sb.append("                a.play();\n")
            sb.append("            }\n")
            sb.append("</script>\n")

            sb.append("    </head>\n")

            sb.append("    <body style=\"color:$defaultColor;\" >\n")

            // Index 0 becomes the highlighted headline; every later entry gets article, word, part
            // of speech, meanings and a progress bar.
            entries.iterator().withIndex().forEach { (index, data) ->
                when(index){
                    0 ->{
                        sb.append("<div id=\"main-trans\" >")

                            sb.append("<span>")

                            val word = data.word

                            // With a null or empty headword the first block stays empty: no word,
                            // no phonetics and no speaker icon.
                            if (!word.isNullOrEmpty()){
                                sb.append("""<span style="font-weight: bold;">""").append(html(data.word)).append("</span>")

                                val phonetics =  data.phonetic

                                if (!phonetics.isNullOrEmpty()){
                                 sb.append("<span style='margin-left:10px'>") .append(html(data.phonetic)) .append("</span>")
                                }

                                sb.append("""<img src="file:///android_asset/$speakerImage" style="float:right;vertical-align:middle" onclick="play('""") .append(jsArg(data.word)).append( """');"  >""")
                            }
                            sb.append("</span>")
                                    .append("</div>")

                    }else ->{

                        sb.append("<div id=\"trans\">")

                            sb.append("<div><span style=\"\">")

                            val article = data.article

                            if (!article.isNullOrEmpty()){
                                sb.append("""<span id="article" >""").append(html(data.article)).append(" ").append("</span>")
                            }

                             sb.append("""<span id="word" >""")

                            val word = data.word

                            if (!word.isNullOrEmpty()){
                             sb.append(html(data.word))
                            }

                                sb.append("</span>")

                            val partOfSpeech = data.partOfSpeech

                            if (!partOfSpeech.isNullOrEmpty()){
                                sb.append("""<span id="part-of-speech" >""") .append("    (") .append(html(data.partOfSpeech)) .append(")").append("</span>")
                            }

                                // Unlike the first block, this speaker icon is added even when the
                                // word is empty, so play() then receives an empty string or
                                // "null".
                                sb.append("""<img src="file:///android_asset/$speakerImage" style="float:right;vertical-align:middle;" onclick="play('""").append(jsArg(data.word)) .append("""');"  >""") .append("</span>")
                                .append("</div>")

                            sb.append("<div><span style=\"\">")

                            val meanings = data.meanings

                            // Meanings are joined with ", " and no trailing separator, so ["big",
                            // "large"] gives "big, large"; a null or empty list leaves the span
                            // empty.
                            if (meanings!=null && meanings.size>0){
                                for (j in meanings.indices) {
                                    sb.append(html(meanings[j]))
                                    if (j != meanings.size - 1) {
                                        sb.append(", ")
                                    }

                                }
                            }

                                sb.append("</span>")
                                .append("</div>")

                            val progress = data.progress

                            if (progress!=null){
                                val value = (progress * 100.0).toInt()
                                sb.append("<div id=\"progress\"><div id=\"bar\" style=\"width:").append(value.toDouble()).append("%\"></div></div>")
                            }else{
                                sb.append("<div id=\"progress\"><div id=\"bar\" style=\"width:").append(0).append("%\"></div></div>")
                            }

                            sb.append("</div>")
                    }}
            }

            sb.append("</body>\n</html>")

            val page = sb.toString()

            val webSettings: WebSettings = owner.binding.webView.settings
            owner.binding.webView.webViewClient = WebViewClient()
            webSettings.javaScriptEnabled = true
            webSettings.allowContentAccess = true
            webSettings.domStorageEnabled = true
            owner.binding.webView.loadDataWithBaseURL( "file:///android_asset", page, "text/html", "utf-8", null)
        }
    }

}
