/*
 * Checks that VerificationCodeEditText reports onInputCompleted with the whole code only once all
 * four cells are filled. Each test builds a fresh field whose listener appends every completed
 * code to one list, so the assertions see the full order of completions. Clearing and retyping
 * must report again.
 */
package com.quadabex.fellow.widget

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SMS login and teenager password screens act once, with the whole code, when every cell is filled. */
@RunWith(RobolectricTestRunner::class)
class VerificationCodeEditTextTest {

    /**
     * JUnit creates a new instance for each test, so this list starts empty every time.
     */
    private val completed = mutableListOf<String>()

    private fun newField() = VerificationCodeEditText(RuntimeEnvironment.getApplication()).apply {
        setOnCodeChangedListener(object : VerificationCodeEditText.OnVerificationCodeChangedListener {
            override fun onVerCodeChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onInputCompleted(s: CharSequence?) {
                completed.add(s.toString())
            }
        })
    }

    @Test
    fun completesOnlyWhenAllCellsAreFilled() {
        val field = newField()
        field.text!!.append("1")
        field.text!!.append("23")
        // "1" and then "23" fill three cells, which is not yet complete.
        assertEquals(emptyList<String>(), completed)
        field.text!!.append("4")
        assertEquals(listOf("1234"), completed)
    }

    @Test
    fun extraDigitsAreDroppedAndRetypingCompletesAgain() {
        val field = newField()
        // Six digits are cut to the four cells and reported once.
        field.setText("123456")
        assertEquals("1234", field.text.toString())
        assertEquals(listOf("1234"), completed)
        // A rejected code is cleared; typing a new one reports it.
        field.setText(null)
        field.text!!.append("5678")
        assertEquals(listOf("1234", "5678"), completed)
    }
}
