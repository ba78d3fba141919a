/*
 * STAND-IN for the AppsFlyer ad-revenue add-on (com.appsflyer:adrevenue), which is not served
 * here. Nothing is sent.
 */
package com.appsflyer.adrevenue.adnetworks.generic;

public enum MediationNetwork {
    googleadmob
}
