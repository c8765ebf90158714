/*
 * Declares a Spring component with no fields or methods, created once by component scanning.
 */
package me.selrovex.event;

import org.springframework.stereotype.Component;

@Component
public class Bulletin {

}
