/*
 * Concrete subclass adding nothing; it only inherits the static type-conversion methods.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol.mms;

public class CMMSTypeConversion extends CMMSTypeParseBase
{

}
