/*
 * Class with no members, so a parsed cfg carries no data.
 */
package com.drarelia.turbo.bean

class Cfg
