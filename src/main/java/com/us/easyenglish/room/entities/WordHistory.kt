/*
 * Serializable text entry whose id, defaulting to 0, serves directly as its BaseWord id.
 */
package com.us.easyenglish.room.entities

import com.us.easyenglish.realm.realmmodel.BaseWord
import java.io.Serializable

data class WordHistory(
    var text: String,
    var id: Long = 0
) : Serializable, BaseWord {
    override fun getBaseId(): Long
        = id

    override fun getTitle(): String
        = text
}
