/*
 * Declares SkyWheel as a class that holds no state and defines no methods.
 */
package com.quadabex.fellow.model

class SkyWheel {


}
