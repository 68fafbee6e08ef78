/*
 * Pairs a result item with its SearchType so mixed rows share one list.
 */
package com.quadabex.fellow.ui.home

class SearchWrapper(var itemType: SearchType, var item: Any)
