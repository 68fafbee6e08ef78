/*
 * A set of session fields that changed, published with the session so subscribers can refresh only
 * what changed.
 */
package com.quadabex.fellow.ui.live

class LiveSessionUpdates(initialField: Field? = null) {
    companion object {
        /**
         * A single shared instance reused for every full refresh.
         */
        val ALL: LiveSessionUpdates = LiveSessionUpdates(Field.ALL)
    }

    enum class Field {
        MUTE, ANNOUNCEMENT, FAVORITE, VISIT_ONLINE_COUNT, ENABLE_CALL, PLAYING_USER, SEAT_LIST,
        PLAY_MODE, QUEUE_TYPES, SEAT_QUEUE, CALL_LIST, ROLE_LIST, FINISHED, TOP_RANKS, HOST_RANK,
        RANK, PK, ALL
    }

    /**
     * A linked set ignores duplicate adds and keeps insertion order.
     */
    private val fields = linkedSetOf<Field>()

    init {
        initialField?.let {
            fields.add(it)
        }
    }

    fun addField(field: Field) {
        fields.add(field)
    }

    fun hasField(field: Field): Boolean {
        // A set holding ALL answers true for any field.
        return fields.contains(Field.ALL) or fields.contains(field)
    }
}
