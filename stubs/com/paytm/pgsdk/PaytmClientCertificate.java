// Stand-in for the Paytm PG SDK's PaytmClientCertificate (com.paytm.pgsdk, not served): the optional client certificate; none is used.
package com.paytm.pgsdk;

public class PaytmClientCertificate {
}
