/*
 * Serializable word translation record; its id lies outside equals and hashCode.
 */
package com.us.easyenglish.room.entities

import java.io.Serializable

data class WordTrans(
    var word: String,
    var source: String,
    var target: String,
    var translation: ByteArray?
) : Serializable {
    var id: Int = 0
}
