/*
 * Holds one account safety entry: optional id, display name, subtitle and link.
 */
package com.quadabex.fellow.model

class AccountSafetyItem(val id: String?, val name: String, val subtitle: String, val link: String) {
}
