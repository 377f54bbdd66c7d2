/*
 * Callbacks for deleting a contact address at a list position or clicking one.
 */
package com.sysafen.line.listeners

import com.sysafen.line.entitys.ContactAddrEntity

interface ContactOnItemClickListener {
    fun onItemDelListener(contactAddrEntity: ContactAddrEntity, position: Int)
    fun onItemClickListener(contactAddrEntity: ContactAddrEntity?)

}
