/*
 * Holds one list entry, copying the constructor's id, name, des and grp into nullable mutable
 * properties.
 */
package com.valdatro.toto

class Lqossas(id:Int,name:String,des:String,grp:Int) {
    var name : String? = null
    var des : String? = null
    var id : Int? = null
    var grp : Int? = null

    init {
        this.name = name
        this.des = des
        this.id = id
        this.grp = grp
    }
}
