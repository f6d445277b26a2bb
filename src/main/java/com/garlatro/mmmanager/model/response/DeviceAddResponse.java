/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.garlatro.mmmanager.model.response;

public class DeviceAddResponse {
}
