/*
 * Declares an empty interface; implementing it requires nothing.
 */
package com.pelvinor.ronamie.service

interface MainNetworkService
