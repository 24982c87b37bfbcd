/*
 * Acts as an OSGi bundle activator that sets up the SG3761 and SG2004 protocol data formats and
 * the SG3761 message queue when the bundle starts, and clears them in the same order when it
 * stops.
 */
package com.ls.athena.framework.config;

import com.ls.athena.framework.messagequeueconfig.SG3761MessageQueue;
import com.ls.athena.framework.protocolconfig.SG2004ProtocolDataFormat;
import com.ls.athena.framework.protocolconfig.SG3761ProtocolDataFormat;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class ProtocolConfigLoad implements BundleActivator {
    @Override
    public void start(BundleContext context) throws Exception {
    	SG3761ProtocolDataFormat.init();
    	SG2004ProtocolDataFormat.init();
    	SG3761MessageQueue.init();
    }

    @Override
    public void stop(BundleContext context) throws Exception {
    	SG3761ProtocolDataFormat.clear();
    	SG2004ProtocolDataFormat.clear();
    	SG3761MessageQueue.clear();
    }
    /**
     * refresh is not part of BundleActivator and runs only when called directly.
     */
    public void refresh(BundleContext context) throws Exception{
    	SG3761ProtocolDataFormat.refreshConfig();
    	SG2004ProtocolDataFormat.refreshConfig();
    	SG3761MessageQueue.refreshConfig();
    }
}
