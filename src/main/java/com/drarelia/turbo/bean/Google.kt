/*
 * Class with no members; an Adv wraps one in its google field.
 */
package com.drarelia.turbo.bean

class Google {
}
