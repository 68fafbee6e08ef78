package com.quadabex.fellow.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A page-numbered source (the live shop) pages through the Pager until a page comes back empty. */
class PagedTest {

    private val requested = mutableListOf<String>()

    private fun shopPager(pages: Map<Int, List<String>>) =
        Pager(CoroutineScope(Dispatchers.Unconfined), initialLoad = false) { page ->
            requested.add(page)
            Page(page, pages[page.toIntOrNull() ?: 1].orEmpty())
        }

    @Test
    fun pagesFollowOneAnotherAndStopAtAnEmptyPage() {
        val pager = shopPager(mapOf(1 to listOf("a", "b"), 2 to listOf("c")))
        pager.load(true)
        assertEquals(listOf("a", "b"), pager.list.toList())
        assertEquals(LoadAction.Complete, pager.loadAction)
        pager.load(false)
        pager.load(false)
        assertEquals(listOf("", "2", "3"), requested)
        assertEquals(listOf("a", "b", "c"), pager.list.toList())
        assertEquals(LoadAction.NoMore, pager.loadAction)
    }

    @Test
    fun refreshStartsAgainFromTheFirstPage() {
        val pager = shopPager(mapOf(1 to listOf("a"), 2 to listOf("b")))
        pager.load(true)
        pager.load(false)
        pager.load()
        assertEquals(listOf("", "2", ""), requested)
        assertEquals(listOf("a"), pager.list.toList())
    }

    @Test
    fun anEmptySourceShowsTheEmptyState() {
        val pager = shopPager(emptyMap())
        pager.firstLoad(showLoading = false)
        assertTrue(pager.showEmpty)
    }
}
