/*
 * Serializable user word with text, a case-insensitive form, timestamps, view count, favourite
 * flag and level, exposed as a BaseWord.
 */
package com.us.easyenglish.room.entities

import app.flashcard.WordLevel
import com.us.easyenglish.realm.realmmodel.BaseWord
import java.io.Serializable

data class MyWord(
    var text: String,
    var textCaseInsensitive: String,
    var dateCreated: Long,
    var notes: String? = null,
    var dateUpdated: Long = 0,
    var dateLastViewed: Long = 0,
    var dateMastered: Long = 0,
    var totalViews: Int = 0,
    var favourite: Boolean = false,
    var level: WordLevel = WordLevel.LEVEL_1
) : Serializable, BaseWord {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var id: Int = 0

    override fun getBaseId(): Long
        = id.toLong()

    override fun getTitle(): String
        = text
}
