/*
 * Drives Pager with a source lambda that records each page key it is asked for and answers from a
 * map, so the tests can check both which pages were requested and what the list holds. The
 * Unconfined dispatcher runs each load inline, so assertions can directly follow load calls. The
 * third test instead queues coroutine work on an executor and runs it by hand, so a refresh can
 * start while a load-more is still suspended. The last test checks the empty state after a first
 * load that finds nothing.
 */
package com.quadabex.fellow.compose

import com.quadabex.fellow.model.DataList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.Executor

/** A page-numbered source (the live shop) pages through the Pager until a page comes back empty. */
class PagedTest {

    private val requested = mutableListOf<String>()

    /**
     * The first page is requested with an empty key, which toIntOrNull turns into null and the
     * elvis turns into 1. A key such as "2" maps to 2, and a page missing from the map answers an
     * empty list through orEmpty.
     */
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
        // The first load asks for "" and each load-more asks for the next number. Page "3" is not
        // in the map, so its empty answer turns loadAction into NoMore.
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
        // load() with no argument behaves as a refresh here: it asks for "" again, and the list
        // holds only the first page's "a" rather than "a", "b".
        assertEquals(listOf("", "2", ""), requested)
        assertEquals(listOf("a"), pager.list.toList())
    }

    @Test
    fun aRefreshDuringALoadMoreDropsTheOlderPage() {
        val tasks = ArrayDeque<Runnable>()
        val secondPage = CompletableDeferred<DataList<String>>()
        // Nothing runs until runTasks drains the queue. Page "2" suspends on secondPage, so the
        // load-more stays pending across the refresh that follows.
        val pager = Pager(CoroutineScope(Executor { tasks.add(it) }.asCoroutineDispatcher()), initialLoad = false) { page ->
            if (page == "2") secondPage.await() else Page(page, listOf("a"))
        }
        val runTasks = { while (tasks.isNotEmpty()) tasks.removeFirst().run() }
        pager.load(true)
        runTasks()
        pager.load(false)
        runTasks()
        pager.load(true)
        runTasks()
        // The older page arrives only after the refresh has finished. The assertions expect its
        // "b" to be left out and the state to stay Complete.
        secondPage.complete(Page("2", listOf("b")))
        runTasks()
        assertEquals(listOf("a"), pager.list.toList())
        assertEquals(LoadAction.Complete, pager.loadAction)
    }

    @Test
    fun anEmptySourceShowsTheEmptyState() {
        val pager = shopPager(emptyMap())
        // With no pages at all, the first key "" maps to page 1, which is missing, so the first
        // load gets an empty list.
        pager.firstLoad(showLoading = false)
        assertTrue(pager.showEmpty)
    }
}
