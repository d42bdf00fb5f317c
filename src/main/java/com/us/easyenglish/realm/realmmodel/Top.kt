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
     * Throws NullPointerException while id is null, as after the no-arg constructor.
     */
    override val baseId: Long
        get() = this.id!!.toLong()
    override val title: String?
        get() = this.text

    companion object {
        val ID = "id"
        val TEXT = "text"
    }
}
