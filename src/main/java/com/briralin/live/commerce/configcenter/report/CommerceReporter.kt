/*
 * Singleton that, on first access, tells RoomboxReport which report category each event code
 * belongs to. It also holds a session id made of the cid from LiveConstants followed by the
 * current time in milliseconds. createSessionID replaces that id and puts "A" between the two
 * parts.
 */
package com.briralin.live.commerce.configcenter.report

import com.report.log.RoomboxReport
import com.briralin.live.commerce.configcenter.constants.LiveConstants

object CommerceReporter {

    /**
     * Assigned in init, so the id is set before getSessionID can read it.
     */
    private var sessionId: String

    init {
        // Event codes and the report category each belongs to
        RoomboxReport.addRelation(
            mapOf(
                "CL3203" to "data-statistics",
                "MP2000" to "data-platform",
                "MP2003" to "data-platform",
                "MP2010" to "data-platform",
                "MP2011" to "data-platform",
                "MP2012" to "data-platform",
                "MP2013" to "data-platform",
                "MP2014" to "data-platform",
                "MP2021" to "data-platform",
                "MP2022" to "data-platform",
                "MP2023" to "data-platform",
                "MP2024" to "data-platform",
                "MP2031" to "data-platform",
                "MP2032" to "data-platform",
                "MP2033" to "data-platform",
                "MP4001" to "data-platform",
                "MP4010" to "data-platform",
                "MP4011" to "data-platform",
            )
        )
        sessionId = LiveConstants.cid + System.currentTimeMillis()
    }

    fun createSessionID() {
        // Example: cid "c1" at 1000 ms gives "c1A1000", while init gives "c11000".
        sessionId = LiveConstants.cid + "A" + System.currentTimeMillis()
    }

    fun getSessionID(): String {
        return sessionId
    }


}
