/*
 * Realm-persisted entry of an id and text, exposed as a BaseWord; companion strings match the
 * property names.
 */
package com.us.easyenglish.realm.realmmodel

import io.realm.RealmObject

open class Top : RealmObject, BaseWord {

    var id: Int? = null
    var text: String? = null

    constructor()

    constructor(id: Int?, text: String?) {
        this.id = id
        this.text = text
    }

    /**
     * Throws if id was never set.
     */
    override fun getBaseId(): Long
        = this.id!!.toLong()
    override fun getTitle(): String?
        = this.text

    companion object {
        val ID = "id"
        val TEXT = "text"
    }
}
