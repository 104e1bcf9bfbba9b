/*
 * Holds the stop date text that CClusterProtocolServiceStopDate.format reads and writes.
 */
package com.welrarix.vas.msplatform.common.clusterprotocol;

public class CClusterProtocolServiceStopDateProperty {
    private String stopDate;

    public String getStopDate() {
        return stopDate;
    }

    public void setStopDate(String stopDate) {
        this.stopDate = stopDate;
    }
}
