/*
 * Holds no fields and serves only as the type of the response's links.
 */
package com.weldatra.advodroid.userprofile.orgChart.models

class Links
