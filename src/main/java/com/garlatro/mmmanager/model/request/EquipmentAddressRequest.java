/*
 * Adds nothing to BaseRequest; it only gives that request a type of its own.
 */
package com.garlatro.mmmanager.model.request;

public class EquipmentAddressRequest extends BaseRequest {

}
